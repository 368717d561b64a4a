package com.telretix.app.educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.Homebanner.Activity.HomeBannerActivity;
import com.telretix.app.R;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.UserHawkUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class DashBoardTest extends EducatorTest {

    @Test
    public void dashboardShowsTilesPlanCampaignsSettlementsAndDrawer() {
        signIn("educator", "student");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView drawer = a.findViewById(R.id.navigationRCView);
        waitToShow(a, "My Earnings", "Festival sale", "Rs 250 settlement", "(30) Days", "Asha Verma", "4.57");
        // The drawer fills after the screen's texts, so the test waits for all six entries and a
        // bound holder at position 2; clicking earlier would hit a null holder.
        waitFor(() -> drawer.getAdapter().getItemCount() == 6 && drawer.findViewHolderForAdapterPosition(2) != null);

        drawer.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Lets the main-looper work queued by the click run before the started intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(HomeBannerActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void choosingStudentRoleLeavesForTheStudentSide() {
        signIn("educator", "student");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.spinner_role)).setSelection(1);
        // A one-element array because a lambda may only capture effectively final locals; it keeps
        // the intent that ended the wait.
        Intent[] student = new Intent[1];
        waitFor(() -> (student[0] = next(a)) != null);
        assertEquals(CategoryCardPreferenceActivity.class.getName(), student[0].getComponent().getClassName());
        assertEquals(UserResponse.AppUserRole.student, new UserHawkUtil().getUserDetail().getSelectedUserRole());
        // Switching role must also finish the dashboard, not only start the student screen on top
        // of it.
        assertTrue(a.isFinishing());
    }
}
