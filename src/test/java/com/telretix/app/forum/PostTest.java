package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.activities.AskDoubtActivity;
import com.telretix.app.forum.activities.CommonPostQuestionActicvity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.TrueFalsePostQuestionActivity;
import com.telretix.app.forum.fragments.FeedTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import standin.Backend;

/** Posting in the forum: a question (ask a doubt) and a true/false question. */
public class PostTest extends ForumTest {
    private static final String POSTS = "fsvc.learnhub.example/api/posts";

    @Test
    public void aQuestionAskedFromTheFeedIsPostedAndTheFeedReopens() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        page(feed, FeedTabFragment.class).findViewById(R.id.feed_add_things).performClick();
        dialog().findViewById(R.id.ll_ask_a_doubt_add_post).performClick();
        Intent ask = next(feed);
        assertEquals(AskDoubtActivity.class.getName(), ask.getComponent().getClassName());

        AskDoubtActivity doubt = Robolectric.buildActivity(AskDoubtActivity.class, ask).setup().get();
        ((EditText) doubt.findViewById(R.id.et_title_ask_a_doubt)).setText("Quadratics");
        ((EditText) doubt.findViewById(R.id.et_details_add_post)).setText("How do I complete the square?");
        doubt.findViewById(R.id.tv_next_button_ask_a_doubt).performClick();
        waitForToast("Post uploaded successful");
        assertTrue(Backend.sent(POSTS).contains("title=Quadratics"));
        assertEquals(FeedActivity.class.getName(), next(doubt).getComponent().getClassName());
        assertTrue(doubt.isFinishing());
    }

    /** The Downloads app's documents as the system's file picker gives them: no file path column. */
    public static class Downloads extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"notes.pdf"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aPdfPickedFromDownloadsIsSentWithTheQuestion() {
        Uri pdf = Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A18");
        Robolectric.buildContentProvider(Downloads.class).create(pdf.getAuthority());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(pdf, new ByteArrayInputStream("%PDF-1.4 class notes".getBytes(StandardCharsets.UTF_8)));
        AskDoubtActivity doubt = Robolectric.buildActivity(AskDoubtActivity.class).setup().get();
        doubt.findViewById(R.id.iv_attachment_add_post).performClick();
        Shadows.shadowOf(doubt).receiveResult(Shadows.shadowOf(doubt).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(pdf));
        ((EditText) doubt.findViewById(R.id.et_title_ask_a_doubt)).setText("Notes");
        ((EditText) doubt.findViewById(R.id.et_details_add_post)).setText("My notes on chapter 3");
        doubt.findViewById(R.id.floating_btn_send).performClick();
        settle();
        assertTrue(String.valueOf(Backend.sent(POSTS)).contains("%PDF-1.4 class notes"));
    }

    @Test
    public void aQuestionNeedsATitleAndDetails() {
        AskDoubtActivity doubt = Robolectric.buildActivity(AskDoubtActivity.class).setup().get();
        ((EditText) doubt.findViewById(R.id.et_title_ask_a_doubt)).setText("Quadratics");
        doubt.findViewById(R.id.tv_next_button_ask_a_doubt).performClick();
        assertEquals("Type alteast 1 characters", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Backend.sent(POSTS));
    }

    @Test
    public void aTrueFalseQuestionIsPostedWithItsAnswer() {
        TrueFalsePostQuestionActivity tf = Robolectric.buildActivity(TrueFalsePostQuestionActivity.class).setup().get();
        ((EditText) tf.findViewById(R.id.et_enter_question_tf)).setText("Zero is an even number");
        tf.findViewById(R.id.ll_true).performClick();
        tf.findViewById(R.id.floatingActionButton_send).performClick();
        waitFor(tf::isFinishing);
        String sent = Backend.sent(POSTS);
        assertTrue(sent.contains("Zero is an even number"));
        assertTrue(sent.contains("\"True\":true"));
        assertEquals(FeedActivity.class.getName(), next(tf).getComponent().getClassName());
    }

    @Test
    public void aMultipleChoiceQuestionIsPostedWithNext() {
        CommonPostQuestionActicvity mcq = Robolectric.buildActivity(CommonPostQuestionActicvity.class,
                new Intent().putExtra("isMCQQuestion", true)).setup().get();
        ((EditText) mcq.findViewById(R.id.et_question_mrq)).setText("Which is prime?");
        RecyclerView options = mcq.findViewById(R.id.recycler_options);
        ((EditText) options.getChildAt(0).findViewById(R.id.edt_Q_option)).setText("21");
        ((EditText) options.getChildAt(1).findViewById(R.id.edt_Q_option)).setText("23");
        ((RecyclerView) mcq.findViewById(R.id.recycler_options_added)).getChildAt(1).performClick();
        mcq.findViewById(R.id.tv_next_button_mrq).performClick();
        waitFor(mcq::isFinishing);
        assertTrue(Backend.sent(POSTS).contains("Which is prime?"));
    }

    @Test
    public void aTrueFalseQuestionNeedsAnAnswer() {
        TrueFalsePostQuestionActivity tf = Robolectric.buildActivity(TrueFalsePostQuestionActivity.class).setup().get();
        ((EditText) tf.findViewById(R.id.et_enter_question_tf)).setText("Zero is an even number");
        tf.findViewById(R.id.floatingActionButton_send).performClick();
        assertEquals("Please select your answer", ShadowToast.getTextOfLatestToast());
    }
}
