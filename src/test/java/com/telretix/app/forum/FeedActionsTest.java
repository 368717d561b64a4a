package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.fragments.FeedTabFragment;
import com.telretix.app.forum.fragments.MyPostTabFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.Backend;

/** What a reader does with a post of the feed: upvote, bookmark, follow, answer, report, hide, delete. */
public class FeedActionsTest extends ForumTest {
    private FeedActivity feed;
    private View list;

    /**
     * Every test gets a fresh feed, on the feed tab of the category chosen in the setup.
     */
    @Before
    public void openFeed() {
        feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        list = page(feed, FeedTabFragment.class);
    }

    @Test
    public void upvoteCountsTheLike() {
        row(list, "Tips for the algebra test").findViewById(R.id.like_feed).performClick();
        // The count starts at 3 likes, as the feed test checks, so one upvote gives 4.
        waitFor(() -> text(list, "4 likes 2 comments") != null);
    }

    @Test
    public void bookmarkIsConfirmed() {
        row(list, "Tips for the algebra test").findViewById(R.id.img_bookmark).performClick();
        waitForToast("Bookmarked");
    }

    @Test
    public void followingTheAuthorIsConfirmed() {
        TextView follow = row(list, "Tips for the algebra test").findViewById(R.id.txt_follow);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        // The expected toast keeps the double space between "You" and "followed".
        waitForToast("You  followed Asha Verma");
        // The row is looked up again because the list may rebind it after following.
        assertNotNull(text(row(list, "Tips for the algebra test"), "Following"));
    }

    @Test
    public void answeringTheMcqSendsTheChosenOption() {
        View mcq = row(list, "Which of these is a prime number?");
        row(mcq, "23").findViewById(R.id.cl_single_row_mcq_background).performClick();
        // The attempt count rises from 5 to 6 right away, before the request is checked.
        assertNotNull(text(mcq, "6 attempts"));
        waitFor(() -> Backend.sent("fsvc.learnhub.example/api/users/response") != null);
        // The attempt is sent as a quoted string, not a number.
        assertTrue(Backend.sent("fsvc.learnhub.example/api/users/response").contains("\"attempt\":\"2\""));
    }

    @Test
    public void reportingAPostAsSpamIsConfirmed() {
        choose(row(list, "Tips for the algebra test"), "Report post");
        Dialog report = dialog();
        report.findViewById(R.id.spam_abuse).performClick();
        report.findViewById(R.id.tv_submit_click).performClick();
        waitForToast("Report posted");
    }

    @Test
    public void hidingAPostTakesItOffTheFeed() {
        choose(row(list, "Tips for the algebra test"), "Hide post");
        waitFor(() -> text(list, "Tips for the algebra test") == null);
        // Used as a check: the other post must still be listed, so hiding removes only the chosen
        // one.
        row(list, "Which of these is a prime number?");
    }

    @Test
    public void deletingMyOwnPostEmptiesMyPosts() {
        View mine = page(feed, MyPostTabFragment.class);
        choose(row(mine, "How do I simplify nested fractions?"), "Delete");
        waitFor(() -> text(mine, "How do I simplify nested fractions?") == null);
        // Deleting the only own post must leave the empty-result view showing.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.linNoResult).getVisibility());
    }

    /** Opens the post's menu and picks the entry with this title. */
    private static void choose(View post, String entry) {
        post.findViewById(R.id.iv_more_option).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (entry.equals(item.getTitle().toString())) {
                Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }
}
