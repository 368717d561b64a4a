package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.AppTest;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.preference.user.PreferenceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import standin.Backend;

/** Onboarding: choose exam categories, save them on the server and locally, go on to home. */
public class OnboardingTest extends AppTest {

    private static final String SENT = "usvc.learnhub.example/api/preference";

    /** Ticks the row of the named category once the list has loaded. */
    private static void tick(Activity a, String category) {
        RecyclerView list = a.findViewById(R.id.preference_recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(category)) {
                row.findViewById(R.id.cv_subscribed_category).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + category);
    }

    @Test
    public void newStudentChoosesCategoriesAndGoesHome() {
        signIn(7, "Asha Verma", Collections.singletonList("student"));
        CategoryCardPreferenceActivity a = Robolectric.buildActivity(CategoryCardPreferenceActivity.class).setup().get();
        // The server already holds Banking, so its card comes ticked and Next shows.
        waitFor(() -> "Next".contentEquals(((TextView) a.findViewById(R.id.preference_done)).getText()));
        tick(a, "Engineering");
        a.findViewById(R.id.preference_done).performClick();
        waitFor(() -> a.isFinishing());
        assertEquals(HomeActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("{\"preferences\":\"[1,2]\"}", Backend.sent(SENT));
        assertTrue(PathshalaApplication.getInstance().getPreferenceNameCategoryList().contains("Engineering"));
    }

    @Test
    public void studentEditsPreferencesAndReturnsHome() {
        signIn(7, "Asha Verma", Collections.singletonList("student"), 2, "Banking");
        PreferenceActivity a = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        tick(a, "Medical");
        a.findViewById(R.id.preference_done).performClick();
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = next(a)) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals("{\"preferences\":\"[2,3]\"}", Backend.sent(SENT));
    }

    @Test
    public void aCategoryFoundBySearchIsSavedWithTheOnesTickedBefore() {
        signIn(7, "Asha Verma", Collections.singletonList("student"));
        CategoryCardPreferenceActivity a = Robolectric.buildActivity(CategoryCardPreferenceActivity.class).setup().get();
        waitFor(() -> "Next".contentEquals(((TextView) a.findViewById(R.id.preference_done)).getText()));
        ((SearchView) a.findViewById(R.id.searchView)).setQuery("med", false);
        RecyclerView list = a.findViewById(R.id.preference_recyclerView);
        waitFor(() -> list.getChildCount() == 1 && texts(list).contains("Medical"));
        list.getChildAt(0).findViewById(R.id.cv_subscribed_category).performClick();
        a.findViewById(R.id.preference_done).performClick();
        waitFor(() -> a.isFinishing());
        assertEquals("{\"preferences\":\"[2,3]\"}", Backend.sent(SENT));
        assertTrue(PathshalaApplication.getInstance().getPreferenceNameCategoryList().contains("Banking"));
    }

    @Test
    public void aFailedCategoryLoadLeavesNeitherPickerBlocked() {
        signIn(7, "Asha Verma", Collections.singletonList("student"));
        for (Class<? extends Activity> picker : Arrays.asList(CategoryCardPreferenceActivity.class, PreferenceActivity.class)) {
            REQUESTS.clear();
            Backend.answerOnce("csvc.learnhub.example/api/basesettings/list", 500, "{}");
            Robolectric.buildActivity(picker).setup();
            waitFor(() -> requested("basesettings/list") && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        }
    }

    @Test
    public void aCategoryRemovedOnTheServerIsNoLongerTickedAfterARefresh() throws Exception {
        signIn(7, "Asha Verma", Collections.singletonList("student"));
        CategoryCardPreferenceActivity a = Robolectric.buildActivity(CategoryCardPreferenceActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.preference_recyclerView);
        waitFor(() -> ((CheckBox) row(list, "Banking").findViewById(R.id.cv_subscribed_category)).isChecked());
        Backend.answerOnce("usvc.learnhub.example/api/preference", 200, "{\"status\":\"success\",\"response\":[{\"preference\":{\"id\":3,\"value\":\"Medical\"}}]}");
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(a.findViewById(R.id.swipe_to_refresh))).onRefresh();
        waitFor(() -> ((CheckBox) row(list, "Medical").findViewById(R.id.cv_subscribed_category)).isChecked());
        assertFalse(((CheckBox) row(list, "Banking").findViewById(R.id.cv_subscribed_category)).isChecked());
        a.findViewById(R.id.preference_done).performClick();
        waitFor(() -> a.isFinishing());
        assertEquals("{\"preferences\":\"[3]\"}", Backend.sent(SENT));
    }
}
