package com.telretix.app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.Subscription.fragment.MyMockTestFragment;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My learning: the bottom-navigation tab with one page per kind of content, and the dashboard screen. */
public class MyLearningTest extends StudentTest {

    /** As BaseActivity's bottom navigation launches a tab. */
    private static <T extends Activity> T tab(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
    }

    @Test
    public void tabsListCoursesQuizzesMockTestsEbooksBatchesAndLiveClasses() {
        SubscriptionActivityNew a = tab(SubscriptionActivityNew.class);
        waitFor(() -> shows(a, "Physics eBook Pack") && shows(a, "Algebra Foundations") && shows(a, "Algebra Quiz 1")
                && shows(a, "SSC CGL Mock Pack") && shows(a, "Physics Complete Batch") && shows(a, "Live today at 6 PM"));
    }

    @Test
    public void liveClassesAreAskedForOnce() {
        SubscriptionActivityNew a = tab(SubscriptionActivityNew.class);
        waitFor(() -> shows(a, "Live today at 6 PM"));
        assertEquals(1, REQUESTS.stream().filter(r -> r.contains("students/live/courses")).count());
    }

    @Test
    public void aSignedOutStudentCanSearchMockTests() {
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateBoolean("isUserLoggedIn", false);
        SubscriptionActivityNew a = tab(SubscriptionActivityNew.class);
        Fragment mocks = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyMockTestFragment).findFirst().get();
        ((SearchView) mocks.getView().findViewById(R.id.viewAllSearchView)).setQuery("SSC", true);
        assertFalse(a.isFinishing());
    }

    @Test
    public void dashboardAddsItsSectionsOneAfterAnother() {
        SubscriptionScreen a = tab(SubscriptionScreen.class);
        waitFor(() -> shows(a, "Algebra Foundations"));
        // each section reports when loaded and the next is added: courses, live classes, mock tests
        Fragment dashboard = a.getSupportFragmentManager().findFragmentById(R.id.sections_container);
        waitFor(() -> dashboard.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyMockTestFragment));
    }

    @Test
    public void dashboardComesBackWhenTheScreenTurns() {
        ActivityController<SubscriptionScreen> screen = Robolectric.buildActivity(SubscriptionScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionScreen.class)).setup();
        waitFor(() -> shows(screen.get(), "Algebra Foundations") && shows(screen.get(), "SSC CGL Mock Pack"));
        // the system re-creates the screen with its fragments
        screen.recreate();
        waitFor(() -> shows(screen.get(), "Algebra Foundations") && shows(screen.get(), "SSC CGL Mock Pack"));
    }

    @Test
    public void signedOutStudentIsAskedToLogIn() {
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateBoolean("isUserLoggedIn", false);
        SubscriptionScreen a = tab(SubscriptionScreen.class);
        a.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
