package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.GroupListActivity;
import com.telretix.app.forum.fragments.BookMarkFragment;
import com.telretix.app.forum.fragments.FeedTabFragment;
import com.telretix.app.forum.fragments.FollowTabFragment;
import com.telretix.app.forum.fragments.MyPostTabFragment;
import com.telretix.app.forum.fragments.TermsConditionFragment;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.Backend;

/** The forum tab: the feed of the chosen category, answering its questions, its tabs, and the forum terms. */
public class FeedTest extends ForumTest {

    @Test
    public void feedShowsThePostsOfTheChosenCategory() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        View list = page(feed, FeedTabFragment.class);
        assertNotNull(text(row(list, "Tips for the algebra test"), "3 likes 2 comments"));
        assertNotNull(text(row(list, "Which of these is a prime number?"), "5 attempts"));
        assertFalse(texts(list).contains("It seems there are no post"));
    }

    @Test
    public void aFeedOpenedOnAPostShowsItAgainWhenTheScreenIsRecreated() {
        ActivityController<FeedActivity> feed = Robolectric.buildActivity(FeedActivity.class, new Intent().putExtra("post_id", "102")).setup();
        row(page(feed.get(), FeedTabFragment.class), "Tips for the algebra test");
        REQUESTS.clear();
        feed.recreate();
        row(page(feed.get(), FeedTabFragment.class), "Tips for the algebra test");
        assertTrue(requested("posts/tutor", "exclude_post_id=102"));
    }

    @Test
    public void aPostOpenedFromANotificationStaysWhenTheFeedIsPulledAgainBeforeItLoads() throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        View list = holding("[?&]post_id=102", () -> {
            View feed = page(Robolectric.buildActivity(FeedActivity.class, new Intent().putExtra("post_id", "102")).setup().get(), FeedTabFragment.class);
            row(feed, "Tips for the algebra test");
            try {
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.findViewById(R.id.swipe_to_refresh))).onRefresh();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            row(feed, "Tips for the algebra test");
            return feed;
        });
        settle();
        // the stand-in answers the notified post with the feed's first one, listed above the feed's three posts
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.rv_feed_list)).getAdapter().getItemCount());
    }

    @Test
    public void feedOpensWhenTheSavedCategoryIsNoLongerChosen() {
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 2);
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        row(page(feed, FeedTabFragment.class), "Tips for the algebra test");
    }

    @Test
    public void tabsShowMyPostsAndBookmarksAndGroupsOpensTheGroupList() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        TabLayout tabs = feed.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        tabs.getTabAt(2).select();
        row(page(feed, MyPostTabFragment.class), "How do I simplify nested fractions?");
        tabs.getTabAt(3).select();
        row(page(feed, BookMarkFragment.class), "We meet every Sunday at 6 pm.");
        tabs.getTabAt(1).select();
        Intent opened = next(feed);
        assertEquals(GroupListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void termsShowFirstAndAcceptingThemOpensTheFeed() {
        TelreTixPreferences prefs = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        prefs.addOrUpdateInt("TC_ACCEPTED", 0);
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        waitFor(() -> feed.getSupportFragmentManager().findFragmentById(R.id.fragemt_tc_container) instanceof TermsConditionFragment);
        assertEquals(View.GONE, feed.findViewById(R.id.tab_layout).getVisibility());
        page(feed, TermsConditionFragment.class).findViewById(R.id.btn_accept).performClick();
        waitFor(() -> feed.findViewById(R.id.tab_layout).getVisibility() == View.VISIBLE);
        assertEquals(1, prefs.getInt("TC_ACCEPTED"));
        row(page(feed, FeedTabFragment.class), "Tips for the algebra test");
    }

    /** The feed, with its question post (102) changed as given. */
    private static View feedWith(String from, String to) throws Exception {
        String path = "fsvc.learnhub.example/api/posts/tutor";
        Backend.answerOnce(path, 200, new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")), StandardCharsets.UTF_8).replace(from, to));
        return page(Robolectric.buildActivity(FeedActivity.class).setup().get(), FeedTabFragment.class);
    }

    @Test
    public void aPollVoteTappedTwiceCountsOnce() throws Exception {
        View poll = row(feedWith("\"is_poll\":0", "\"is_poll\":1"), "Which of these is a prime number?");
        View option = row(poll, "23").findViewById(R.id.cl_single_row_mcq_background);
        option.performClick();
        option.performClick();
        assertNotNull(text(poll, "6 attempts"));
    }

    @Test
    public void aTrueFalseAnswerCountsOnce() throws Exception {
        View list = feedWith("\"type\":\"0\",\"options\"", "\"type\":\"2\",\"options\"");
        row(list, "Which of these is a prime number?").findViewById(R.id.ll_true).performClick();
        settle();
        // a like redraws the row from the post's data
        row(list, "Which of these is a prime number?").findViewById(R.id.like_feed).performClick();
        settle();
        assertTrue(texts(list).contains("6 attempts"));
        assertFalse(texts(list).contains("7 attempts"));
    }

    @Test
    public void aTrueFalseAnswerTheServerRefusesKeepsTheFeed() throws Exception {
        View list = feedWith("\"type\":\"0\",\"options\"", "\"type\":\"2\",\"options\"");
        Backend.answerOnce("fsvc.learnhub.example/api/users/response", 500, "");
        row(list, "Which of these is a prime number?").findViewById(R.id.ll_true).performClick();
        settle();
        row(list, "6 attempts");
    }

    @Test
    public void offlineTheFeedAndConnectTabsShowNoEndlessProgress() {
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page(feed, FeedTabFragment.class).findViewById(R.id.top_progress).getVisibility());
        assertEquals(View.GONE, page(feed, FollowTabFragment.class).findViewById(R.id.top_progress).getVisibility());
    }

    @Test
    public void theConnectTabSearchOpens() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        SearchView search = page(feed, FollowTabFragment.class).findViewById(R.id.search_view);
        search.findViewById(R.id.search_button).performClick();
        assertFalse(search.isIconified());
    }
}
