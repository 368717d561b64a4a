package com.telretix.app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telretix.app.R;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.remoteConfig.RemoteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.LongSupplier;

import standin.Backend;

/** The student home feed: the server-driven dashboard, and the older one built from home sections. */
public class HomeFeedTest extends StudentTest {

    @Test
    public void dashboardShowsBannersCoursesQuizzesAndLiveClasses() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(a, "Algebra Quiz 1") && shows(a, "Crack your exam"));
        assertTrue(shows(a, "Popular Courses"));
        assertTrue(shows(a, "Algebra Basics"));
        assertTrue(shows(a, "120+ Course sold"));
        assertTrue(shows(a, "Free Quizzes"));
        assertTrue(shows(a, "Live Classes"));
        assertTrue(a.findViewById(R.id.sections_container).getHeight() > 0);
    }

    @Test
    public void dashboardWithoutSectionsStillShowsTheBanner() {
        Backend.answerOnce("csvc.learnhub.example/api/landing/pages/dynamic", 200, "{\"status\":\"success\"}");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(a, "Crack your exam") && requested("/landing/pages/dynamic"));
        assertFalse(shows(a, "Popular Courses"));
    }

    @Test
    public void bannersThatFailToLoadLeaveTheRestOfTheDashboard() {
        // an answer that can't be read fails the call, as a dropped connection does
        Backend.answerOnce("csvc.learnhub.example/api/banners", 200, "");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(a, "Algebra Quiz 1") && requested("/api/banners"));
        assertFalse(shows(a, "Crack your exam"));
    }

    @Test
    public void sectionDashboardShowsCategoriesCoursesQuizzesAndTheCartBadge() {
        RemoteConfig.setIsNewHomePageVisible(false);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView cart = a.findViewById(R.id.cartText);
        waitFor(() -> shows(a, "Algebra Basics") && shows(a, "Algebra Quiz 1") && shows(a, "Crack your exam"));
        assertTrue(shows(a, "Engineering"));
        assertTrue(shows(a, "Courses"));
        assertTrue(shows(a, "Free Quiz"));
        // The cart is read after the sections; its badge then shows.
        waitFor(() -> cart.getVisibility() == View.VISIBLE);
    }

    @Test
    public void sectionDashboardComesBackWhenTheScreenTurns() {
        RemoteConfig.setIsNewHomePageVisible(false);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> shows(home.get(), "Algebra Basics") && shows(home.get(), "Crack your exam"));
        // the system re-creates the screen with its fragments, each by its no-argument constructor
        home.recreate();
        waitFor(() -> shows(home.get(), "Algebra Basics") && shows(home.get(), "Algebra Quiz 1"));
    }

    @Test
    public void sectionDashboardShowsEachSectionOfItsOwnTitle() {
        RemoteConfig.setIsNewHomePageVisible(false);
        Backend.answerOnce("csvc.learnhub.example/api/v2/dynamic/home", 200, "{\"response\":["
                + "{\"type\":\"course\",\"title\":\"Maths Pack\",\"courses\":{\"data\":[{\"id\":12,\"course_name\":\"Algebra Basics\",\"payment_mode\":\"free\"}]}},"
                + "{\"type\":\"course\",\"title\":\"Science Pack\",\"courses\":{\"data\":[{\"id\":14,\"course_name\":\"Chemistry Starter\",\"payment_mode\":\"free\"}]}}]}");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(a, "Science Pack") && shows(a, "Chemistry Starter"));
        assertTrue(shows(a, "Maths Pack"));
        assertTrue(shows(a, "Algebra Basics"));
    }

    @Test
    public void sectionDashboardSkipsACourseEntryWithoutCourses() {
        RemoteConfig.setIsNewHomePageVisible(false);
        Backend.answerOnce("csvc.learnhub.example/api/v2/dynamic/home", 200, "{\"response\":[{\"type\":\"course\",\"title\":\"Courses\"},"
                + "{\"type\":\"course\",\"title\":\"Popular Courses\",\"courses\":{\"data\":[{\"id\":14,\"course_name\":\"Chemistry Starter\",\"payment_mode\":\"free\"}]}}]}");
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(a, "Chemistry Starter"));
    }

    @Test
    public void bannerTimerOfAnEarlierViewEndsWhenTheScreenTurns() {
        LongSupplier timers = () -> Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> shows(home.get(), "Crack your exam"));
        long before = timers.getAsLong();
        home.recreate();
        waitFor(() -> shows(home.get(), "Crack your exam") && timers.getAsLong() <= before);
    }
}
