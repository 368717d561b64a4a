package com.telretix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.activity.FollowScreen;
import com.telretix.app.R;
import com.telretix.app.home.activity.TutorViewAllActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Backend;

/** Follow educators and institutes: the follow screen and the full list of educators. */
public class FollowTest extends StudentTest {

    /** As FollowFragment's "view all" opens it after sign-up. */
    private static TutorViewAllActivity educators() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorViewAllActivity.class)
                .putExtra("isInstitute", false).putExtra("isFromFollowScreen", true);
        TutorViewAllActivity a = Robolectric.buildActivity(TutorViewAllActivity.class, intent).setup().get();
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
        return a;
    }

    private static RecyclerView list(TutorViewAllActivity a) {
        return a.findViewById(R.id.list_item);
    }

    private static void follow(TutorViewAllActivity a, int row) {
        list(a).getChildAt(row).findViewById(R.id.follow_btn).performClick();
    }

    @Test
    public void followScreenShowsTopEducatorsAndInstitutes() {
        FollowScreen a = Robolectric.buildActivity(FollowScreen.class).setup().get();
        waitFor(() -> shows(a, "Asha Verma") && shows(a, "Bright Minds Academy"));
        assertEquals(View.GONE, a.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void followScreenShowsItsListsAgainAfterARotation() {
        ActivityController<FollowScreen> c = Robolectric.buildActivity(FollowScreen.class).setup();
        waitFor(() -> shows(c.get(), "Asha Verma") && shows(c.get(), "Bright Minds Academy"));
        c.recreate();
        waitFor(() -> shows(c.get(), "Asha Verma") && shows(c.get(), "Bright Minds Academy"));
    }

    @Test
    public void followingEducatorsSendsItAndTakesThemOffTheList() {
        TutorViewAllActivity a = educators();
        assertTrue(shows(a, "Whom do you want to follow?"));
        View empty = a.findViewById(R.id.emptyText);
        follow(a, 0);
        waitFor(() -> "You  followed Asha Verma".equals(toast()));
        assertTrue(Backend.sent("usvc.learnhub.example/api/user-follow").contains("\"tutor_id\":7"));
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertTrue(shows(a, "Ravi Kumar"));
        assertEquals(View.GONE, empty.getVisibility());
        follow(a, 0);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(shows(a, "No data found"));
    }
}
