package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.GroupListActivity;
import com.telretix.app.forum.fragments.BookMarkFragment;
import com.telretix.app.forum.fragments.FeedTabFragment;
import com.telretix.app.forum.fragments.MyPostTabFragment;
import com.telretix.app.forum.fragments.TermsConditionFragment;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The forum tab: the feed of the chosen category, its tabs, and the forum terms. */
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
}
