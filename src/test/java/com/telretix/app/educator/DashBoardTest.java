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

import standin.Backend;

import java.util.concurrent.TimeUnit;

public class DashBoardTest extends EducatorTest {

    @Test
    public void dashboardShowsTilesPlanCampaignsSettlementsAndDrawer() {
        signIn("educator", "student");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView drawer = a.findViewById(R.id.navigationRCView);
        waitToShow(a, "My Earnings", "Festival sale", "Rs 250 settlement", "(30) Days", "Asha Verma", "4.57");
        waitFor(() -> drawer.getAdapter().getItemCount() == 6 && drawer.findViewHolderForAdapterPosition(2) != null);

        drawer.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(HomeBannerActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void dashboardWithoutDataStillShowsTheOtherPanels() {
        signIn("educator", "student");
        Backend.answerOnce("usvc.learnhub.example/api/teacher/dashboard", 200, "{\"status\":\"success\",\"code\":200,\"response\":null}");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitToShow(a, "Festival sale", "Rs 250 settlement");
        waitFor(() -> a.findViewById(R.id.profile_container).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.dash_board_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void choosingStudentRoleLeavesForTheStudentSide() {
        signIn("educator", "student");
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.spinner_role)).setSelection(1);
        Intent[] student = new Intent[1];
        waitFor(() -> (student[0] = next(a)) != null);
        assertEquals(CategoryCardPreferenceActivity.class.getName(), student[0].getComponent().getClassName());
        assertEquals(UserResponse.AppUserRole.student, new UserHawkUtil().getUserDetail().getSelectedUserRole());
        assertTrue(a.isFinishing());
    }
}
