package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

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
