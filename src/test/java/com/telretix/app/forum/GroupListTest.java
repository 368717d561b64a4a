package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.telretix.app.R;
import com.telretix.app.forum.Groups.GroupFragment;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.forum.activities.GroupListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Backend;

/** The group list the forum's Groups tab opens: open, look at and create groups. */
public class GroupListTest extends ForumTest {
    /**
     * Built fresh before every test by openList, so each test starts from the same list.
     */
    private GroupListActivity groups;

    @Before
    public void openList() {
        groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        // The returned row is discarded, so this call only matters for whatever check or wait row
        // makes before the next assertion.
        row(groups.findViewById(R.id.group_list), "Physics Doubts");
        assertTrue(shows(groups, "Algebra Circle"));
        // Visible rects, not mere presence: the title and both groups must be on screen at the
        // same time.
        assertTrue(groups.findViewById(R.id.title).getGlobalVisibleRect(new Rect()) && row(groups.findViewById(R.id.group_list), "Algebra Circle").getGlobalVisibleRect(new Rect()) && row(groups.findViewById(R.id.group_list), "Physics Doubts").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aJoinedGroupOpensItsPostsInTheForum() {
        row(groups.findViewById(R.id.group_list), "Algebra Circle").findViewById(R.id.group_container).performClick();
        Intent intent = next(groups);
        // This intent carries the group id as a String; the details intent in the next test
        // carries it as a long.
        assertEquals("1", intent.getStringExtra("group_id"));
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
        // The feed opens on its second page, the one holding the group's posts.
        assertEquals(1, ((ViewPager) feed.findViewById(R.id.pager)).getCurrentItem());
        row(page(feed, GroupFragment.class).findViewById(R.id.rv_feed_list), "Tips for the algebra test");
    }

    @Test
    public void theDetailsButtonOpensTheGroupPage() {
        row(groups.findViewById(R.id.group_list), "Algebra Circle").findViewById(R.id.group_detail).performClick();
        Intent intent = next(groups);
        assertEquals(GroupDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Read as a long with 0 as the default, so a missing extra fails here rather than
        // matching.
        assertEquals(1L, intent.getLongExtra("group_id", 0));
    }

    @Test
    public void aNewGroupIsCreatedAndItsPageOpens() {
        groups.findViewById(R.id.add_button).performClick();
        // The dialog and its fields appear asynchronously, so the fields are only typed into once
        // they exist.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.et_title) != null);
        ((EditText) dialog().findViewById(R.id.et_title)).setText("Geometry Club");
        ((EditText) dialog().findViewById(R.id.et_description)).setText("Shapes and proofs");
        dialog().findViewById(R.id.done).performClick();
        waitForToast("Group created successfully");
        // The request is checked only after the success toast, so it must already have been sent
        // by then.
        assertTrue(Backend.sent("fsvc.learnhub.example/api/groups").contains("Geometry Club"));
        Intent page = next(groups);
        assertEquals(GroupDetailActivity.class.getName(), page.getComponent().getClassName());
        // The page opens for the id of the new group, which is 3 here.
        assertEquals(3L, page.getLongExtra("group_id", 0));
    }

    @Test
    public void aGroupNeedsATitle() {
        groups.findViewById(R.id.add_button).performClick();
        ((EditText) dialog().findViewById(R.id.et_description)).setText("Shapes and proofs");
        dialog().findViewById(R.id.done).performClick();
        // The title error stays on the field and the dialog remains open to be read.
        assertEquals("Title field is empty", String.valueOf(((EditText) dialog().findViewById(R.id.et_title)).getError()));
        // A null result means no request reached the groups endpoint at all.
        assertEquals(null, Backend.sent("fsvc.learnhub.example/api/groups"));
    }
}
