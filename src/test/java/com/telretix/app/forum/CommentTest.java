package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.ReplyCommentActivity;
import com.telretix.app.forum.adapters.FeedCommentAdapter;
import com.telretix.app.forum.fragments.FeedTabFragment;
import com.telretix.app.forum.model.FeedCommentOutput;
import com.telretix.app.forum.model.getcommentmodel.CommentModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.Backend;

/** The comments of a post: reading them, commenting, and replying to a comment. */
public class CommentTest extends ForumTest {
    private static final String COMMENTS = "fsvc.learnhub.example/api/comments";

    /** Opens the comments the way the feed does, from the post's comment button. */
    private FeedCommentActivity openComments() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        row(page(feed, FeedTabFragment.class), "Tips for the algebra test").findViewById(R.id.ll_feed_comment).performClick();
        Intent intent = next(feed);
        assertEquals("101", intent.getStringExtra("post_id"));
        FeedCommentActivity comments = Robolectric.buildActivity(FeedCommentActivity.class, intent).setup().get();
        waitFor(() -> shows(comments, "Great tip, thanks!"));
        return comments;
    }

    @Test
    public void aCommentIsShownAndSent() {
        FeedCommentActivity comments = openComments();
        assertTrue(shows(comments, "Ravi Kumar"));
        ((EditText) comments.findViewById(R.id.et_comment_text)).setText("Factorise first");
        comments.findViewById(R.id.ll_comment_send).performClick();
        waitFor(() -> Backend.sent(COMMENTS) != null);
        assertTrue(Backend.sent(COMMENTS).contains("\"comment\":\"Factorise first\""));
        assertTrue(Backend.sent(COMMENTS).contains("\"post_id\":101"));
        waitFor(() -> "Posted successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        FeedCommentActivity comments = openComments();
        comments.findViewById(R.id.ll_comment_send).performClick();
        assertEquals("Please enter your comment", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.sent(COMMENTS));
    }

    @Test
    public void replyOpensTheReplyScreenForThatComment() {
        FeedCommentActivity comments = openComments();
        View comment = row(comments.findViewById(R.id.rv_comment_list), "Great tip, thanks!");
        comment.findViewById(R.id.txt_reply).performClick();
        Intent intent = next(comments);
        assertEquals(ReplyCommentActivity.class.getName(), intent.getComponent().getClassName());
        CommentModel replied = intent.getParcelableExtra("comment_obj");
        assertEquals("Great tip, thanks!", replied.getComment());
    }

    @Test
    public void aReplyRowShowsItsOwnLikes() {
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class).setup().get();
        FeedCommentOutput comment = new FeedCommentOutput();
        comment.setCommentType("1");
        comment.setCommentName("Meera Iyer");
        comment.setCommentUpvote("3");
        comment.setCommentReply("1");
        RecyclerView list = reply.findViewById(R.id.rv_reply_comment_list);
        list.setAdapter(new FeedCommentAdapter(reply, Collections.singletonList(comment), "Reply"));
        assertNotNull(text(row(list, "Meera Iyer"), "3 like"));
    }
}
