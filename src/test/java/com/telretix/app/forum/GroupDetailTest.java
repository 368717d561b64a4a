package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.forum.Groups.MemberFragment;
import com.telretix.app.forum.Groups.PostFragment;
import com.telretix.app.forum.Groups.RequestFragment;
import com.telretix.app.forum.activities.AskDoubtActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import standin.Backend;

/** A group's page: its details, posts, members, join requests, adding members and posting in it. */
public class GroupDetailTest extends ForumTest {

    /** Opens the page as the group list does, with the group's id. */
    private static GroupDetailActivity open(long id, String title) {
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", id)).setup().get();
        waitFor(() -> shows(group, title));
        return group;
    }

    @Test
    public void ownGroupShowsDetailsPostsAndMembers() {
        GroupDetailActivity group = open(1, "Algebra Circle");
        assertTrue(shows(group, "2 Members"));
        assertTrue(shows(group, "Group Code: ALG101"));
        assertEquals(3, ((TabLayout) group.findViewById(R.id.tab_layout)).getTabCount());
        group.findViewById(R.id.drop_up).performClick();
        row(page(group, PostFragment.class), "Tips for the algebra test");
        row(page(group, MemberFragment.class), "Asha Verma");
    }

    @Test
    public void approvingAJoinRequestIsConfirmed() {
        GroupDetailActivity group = open(1, "Algebra Circle");
        group.findViewById(R.id.drop_up).performClick();
        row(page(group, RequestFragment.class), "Asha Verma").findViewById(R.id.add).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Asha Verma Added");
    }

    @Test
    public void aJoinRequestTheServerRefusesIsNotConfirmed() {
        Backend.answerOnce("fsvc.learnhub.example/api/community/groups/member/action", 500, "{}");
        GroupDetailActivity group = open(1, "Algebra Circle");
        group.findViewById(R.id.drop_up).performClick();
        row(page(group, RequestFragment.class), "Asha Verma").findViewById(R.id.add).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNotEquals("Asha Verma Added", toast());
    }

    @Test
    public void membersFoundBySearchAreAdded() {
        GroupDetailActivity group = open(1, "Algebra Circle");
        group.findViewById(R.id.add_member).performClick();
        Dialog add = dialog();
        ((SearchView) add.findViewById(R.id.searchView)).setQuery("Meera", true);
        row(add.findViewById(R.id.memberRecyclerView), "Meera Shah").performClick();
        add.findViewById(R.id.done).performClick();
        waitForToast("Members added");
    }

    @Test
    public void aSuggestedMemberTheServerDidNotAddStaysSuggested() {
        Backend.answerOnce("fsvc.learnhub.example/api/groups/member/add/mannualy", 500, "{}");
        GroupDetailActivity group = open(1, "Algebra Circle");
        View meera = row(page(group, PostFragment.class), "Meera Shah");
        RecyclerView suggestions = (RecyclerView) meera.getParent();
        meera.performClick();
        settle();
        assertEquals(2, suggestions.getAdapter().getItemCount());
        row(suggestions, "Meera Shah").performClick();
        waitForToast("Meera Shah Added");
        assertEquals(1, suggestions.getAdapter().getItemCount());
    }

    @Test
    public void joinRequestsAnsweredWithoutMembersShowNone() {
        GroupDetailActivity group = open(1, "Algebra Circle");
        group.findViewById(R.id.drop_up).performClick();
        View requests = page(group, RequestFragment.class);
        row(requests, "Asha Verma");
        Backend.answerOnce("fsvc.learnhub.example/api/community/groups/members", 200, "{\"code\":200,\"status\":\"success\",\"response\":null}");
        ((SearchView) requests.findViewById(R.id.viewAllSearchView)).setQuery("Ravi", true);
        settle();
        assertEquals(View.VISIBLE, requests.findViewById(R.id.linNoResult).getVisibility());
    }

    @Test
    public void theGroupPageKeepsItsPagesOnRotation() {
        ActivityController<GroupDetailActivity> screen = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", 1L)).setup();
        row(page(screen.get(), PostFragment.class), "Meera Shah");
        settle();
        REQUESTS.clear();
        GroupDetailActivity group = screen.recreate().get();
        waitFor(() -> shows(group, "Algebra Circle"));
        group.findViewById(R.id.drop_up).performClick();
        row(page(group, PostFragment.class), "Meera Shah");
        row(page(group, RequestFragment.class), "Asha Verma");
        settle();
        assertFalse(requested("posts/tutor", "group_id=0"));
        assertFalse(requested("suggestions?group_id=0"));
        assertFalse(requested("members?group_id=0&status=requested"));
    }

    @Test
    public void postsReloadFromTheFirstPageAfterPostingInTheGroup() throws Exception {
        String path = "fsvc.learnhub.example/api/posts/tutor";
        Backend.answerOnce(path, 200, new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")), StandardCharsets.UTF_8)
                .replace("\"total\":\"3\"", "\"total\":\"13\""));
        ActivityController<GroupDetailActivity> screen = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", 1L)).setup();
        GroupDetailActivity group = screen.get();
        waitFor(() -> shows(group, "Algebra Circle"));
        group.findViewById(R.id.drop_up).performClick();
        View posts = (View) row(page(group, PostFragment.class), "Tips for the algebra test").getParent();
        // scrolled to the list's end, the next page is asked for
        waitFor(() -> {
            posts.scrollBy(0, 500);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return requested("posts/tutor", "page=2");
        });
        settle();
        group.findViewById(R.id.feed_add_things).performClick();
        dialog().findViewById(R.id.ll_ask_a_doubt_add_post).performClick();
        REQUESTS.clear();
        screen.pause().resume();
        settle();
        assertTrue(requested("posts/tutor", "page=1"));
    }

    @Test
    public void postsPulledAgainBeforeTheyLoadAreListedOnce() throws Exception {
        GroupDetailActivity group = open(1, "Algebra Circle");
        group.findViewById(R.id.drop_up).performClick();
        row(page(group, PostFragment.class), "Tips for the algebra test");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(group.findViewById(R.id.pull_to_refresh));
        pull.onRefresh();
        pull.onRefresh();
        settle();
        RecyclerView posts = (RecyclerView) row(page(group, PostFragment.class), "Tips for the algebra test").getParent();
        assertEquals(3, posts.getAdapter().getItemCount());
    }

    @Test
    public void aClosedGroupIsJoinedByRequest() {
        GroupDetailActivity group = open(2, "Physics Doubts");
        assertTrue(shows(group, "Closed Group"));
        group.findViewById(R.id.join_leave_group).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Join Request Sent");
        assertTrue(requested("community/groups/join?", "group_id=2", "status=requested"));
    }

    @Test
    public void aGroupLeftEarlierCanBeJoinedAgain() {
        Backend.answerOnce("fsvc.learnhub.example/api/groups/show/2", 200, "{\"code\":200,\"status\":\"success\",\"response\":{\"id\":2,"
                + "\"title\":\"Physics Doubts\",\"type\":\"closed\",\"category_id\":1,\"members_count\":5,\"created_at\":\"2024-02-01 09:30:00\","
                + "\"is_owner\":0,\"is_admin\":0,\"access_granted\":false,\"join_status\":[{\"id\":13,\"status\":\"deleted\",\"is_pinned\":0}]}}");
        GroupDetailActivity group = open(2, "Physics Doubts");
        assertEquals("Request to Join", ((TextView) group.findViewById(R.id.join_leave_group)).getText().toString());
        group.findViewById(R.id.join_leave_group).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Join Request Sent");
    }

    @Test
    public void aQuestionIsPostedInTheGroup() {
        GroupDetailActivity group = open(1, "Algebra Circle");
        group.findViewById(R.id.feed_add_things).performClick();
        dialog().findViewById(R.id.ll_ask_a_doubt_add_post).performClick();
        Intent intent = next(group);
        assertEquals(1, intent.getIntExtra("group_id", 0));
        AskDoubtActivity doubt = Robolectric.buildActivity(AskDoubtActivity.class, intent).setup().get();
        ((EditText) doubt.findViewById(R.id.et_title_ask_a_doubt)).setText("Homework");
        ((EditText) doubt.findViewById(R.id.et_details_add_post)).setText("Who has solved question 4?");
        doubt.findViewById(R.id.tv_next_button_ask_a_doubt).performClick();
        waitFor(doubt::isFinishing);
        assertTrue(Backend.sent("fsvc.learnhub.example/api/posts").contains("group_id=1"));
        assertEquals(null, next(doubt));
    }

    @Test
    public void anUnknownGroupIsReported() {
        Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("group_id", 99L)).setup();
        waitForToast("Group not found");
    }
}
