package com.telretix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.activity.SearchCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Search: one query, answered in the course, quiz and subscription tabs. */
public class SearchTest extends StudentTest {

    @Test
    public void queryShowsCoursesQuizzesAndSubscriptionsInTheirTabs() {
        // As the course page and the educator page open it.
        SearchCourseActivity a = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        ((SearchView) a.findViewById(R.id.viewAllSearchView)).setQuery("algebra", true);
        waitFor(() -> shows(a, "2 results found for 'algebra'") && shows(a, "Algebra Plus Pass"));
        assertTrue(shows(a, "Algebra Basics"));
        assertTrue(requested("/v2/search?", "search=algebra", "subscription"));
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        waitFor(() -> shows(a, "Algebra Quiz 1"));
        assertTrue(requested("/v2/search?", "search=algebra", "quiz"));
    }

    @Test
    public void tabPagedAwayAndBackSearchesOncePerQuery() {
        SearchCourseActivity a = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Paging tab by tab to the quiz tab, two pages away, takes down the subscription tab's
        // view; paging back builds it again. Then the same for the quiz tab.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        waitFor(() -> shows(a, "Start exploring quiz") && !shows(a, "Start exploring subscription"));
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        waitFor(() -> shows(a, "Start exploring subscription") && !shows(a, "Start exploring quiz"));
        ((SearchView) a.findViewById(R.id.viewAllSearchView)).setQuery("algebra", true);
        waitFor(() -> shows(a, "Algebra Plus Pass"));
        waitForCallsToEnd();
        assertEquals(1, searches("subscription"));
        // The quiz tab's view is built again too, and searches the query once as it opens.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        waitFor(() -> shows(a, "Algebra Quiz 1"));
        waitForCallsToEnd();
        assertEquals(1, searches("quiz"));
    }

    private static long searches(String mode) {
        return REQUESTS.stream().filter(r -> r.contains("/v2/search?") && r.endsWith("mode=" + mode)).count();
    }

    @Test
    public void searchWithoutNetworkSendsNothingAndSaysSo() {
        SearchCourseActivity a = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        offline();
        ((SearchView) a.findViewById(R.id.viewAllSearchView)).setQuery("algebra", true);
        waitFor(() -> toast().startsWith("Network is not available"));
        assertTrue(shows(a, "Start exploring"));
        assertFalse(requested("/v2/search"));
    }

    @Test
    public void filterWithNoCategoriesFromTheServerLeavesTheSearchOpen() {
        // The start-up fetch has ended and nothing is cached, so the filter button fetches again.
        waitFor(() -> CategoryHawk.getCatgoryDtl().getResponse() != null);
        CategoryHawk.setCategory_dtl(new FilterBaseResponse());
        REQUESTS.clear();
        Backend.answerOnce("csvc.learnhub.example/api/basecategoryfilter", 200, "{\"response\":[]}");
        SearchCourseActivity a = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        a.findViewById(R.id.filter_btn).performClick();
        waitFor(() -> requested("basecategoryfilter") && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertFalse(a.isFinishing());
    }
}
