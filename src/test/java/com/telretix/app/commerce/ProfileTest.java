package com.telretix.app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.Profile.Activity.ProfileEditScreen;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.account.activity.ProfileActivity;
import com.telretix.app.account.activity.UserSocialStatusDetail;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.Backend;

/** Profile: the profile page, followers/following, editing the password, and logging out from the drawer. */
public class ProfileTest extends StudentTest {

    private static ProfileActivity profile() {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        waitFor(() -> shows(a, "My first doubt"));
        return a;
    }

    /** The edit screen, opened from the profile's Edit button. */
    private static ProfileEditScreen editScreen() {
        ProfileActivity a = profile();
        a.findViewById(R.id.btn_edit).performClick();
        ProfileEditScreen e = Robolectric.buildActivity(ProfileEditScreen.class, next(a)).setup().get();
        waitFor(() -> shows(e, "student@example.com"));
        return e;
    }

    @Test
    public void profileShowsCountsAndListsFollowersAndFollowing() {
        ProfileActivity a = profile();
        waitFor(() -> shows(a, "Test Student") && "4".equals(((android.widget.TextView) a.findViewById(R.id.txt_followers_count)).getText().toString()));
        a.findViewById(R.id.rl_following_contr).performClick();
        Intent social = next(a);
        assertEquals(UserSocialStatusDetail.class.getName(), social.getComponent().getClassName());
        UserSocialStatusDetail s = Robolectric.buildActivity(UserSocialStatusDetail.class, social).setup().get();
        waitFor(() -> shows(s, "Dr. Anil Verma") && shows(s, "Meera Shah"));
    }

    @Test
    public void followersAndFollowingSurviveARotation() {
        ActivityController<UserSocialStatusDetail> c = Robolectric.buildActivity(UserSocialStatusDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSocialStatusDetail.class)).setup();
        waitFor(() -> shows(c.get(), "Meera Shah") && shows(c.get(), "Dr. Anil Verma"));
        c.recreate();
        waitFor(() -> shows(c.get(), "Meera Shah") && shows(c.get(), "Dr. Anil Verma"));
    }

    @Test
    public void aboutAddedOnTheEditScreenShowsOnReturn() {
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup();
        waitFor(() -> shows(c.get(), "My first doubt"));
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateString("about", "Aiming for IIT Bombay");
        c.pause().resume();
        waitFor(() -> shows(c.get(), "Aiming for IIT Bombay"));
    }

    /** Opened offline, the page loads the user's posts once it is back online and returned to. */
    @Test
    public void postsMissedOfflineLoadOnTheNextReturn() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup();
        waitFor(() -> toast().startsWith("Network is not available"));
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        c.pause().resume();
        waitFor(() -> shows(c.get(), "My first doubt"));
    }

    @Test
    public void passwordIsChangedFromTheEditScreen() {
        ProfileEditScreen e = editScreen();
        e.findViewById(R.id.change_password).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.old_password)).setText("old-secret");
        ((EditText) d.findViewById(R.id.new_password)).setText("new-secret");
        d.findViewById(R.id.done).performClick();
        waitFor(() -> toast().equals("Password updated successfully"));
        assertTrue(Backend.sent("usvc.learnhub.example/api/user/profiles/update").contains("new_password=new-secret"));
    }

    @Test
    public void anAboutOnlyEditIsSentAndConfirmed() {
        ProfileEditScreen e = editScreen();
        e.findViewById(R.id.tvAbout).performClick();
        ((EditText) e.findViewById(R.id.etAbout)).setText("Aiming for IIT Bombay");
        e.findViewById(R.id.save).performClick();
        waitFor(e::isFinishing);
        assertEquals(HomeActivity.class.getName(), next(e).getComponent().getClassName());
        assertTrue(Backend.sent("usvc.learnhub.example/api/v2/user/profile").contains("Aiming for IIT Bombay"));
    }

    /** Saving without opening the about editor keeps the stored about text. */
    @Test
    public void savingUnchangedKeepsTheAbout() {
        ProfileEditScreen e = editScreen();
        waitFor(() -> shows(e, "Preparing for engineering entrance exams"));
        e.findViewById(R.id.save).performClick();
        waitFor(e::isFinishing);
        assertNull(Backend.sent("usvc.learnhub.example/api/v2/user/profile"));
    }

    @Test
    public void logoutFromTheDrawerClearsTheSession() {
        SubscriptionActivityNew a = Robolectric.buildActivity(SubscriptionActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivityNew.class)).setup().get();
        RecyclerView menu = a.findViewById(R.id.navigationRCView);
        menu.scrollToPosition(7);
        ShadowLooper.idleMainLooper();
        menu.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.navLinear).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> toast().equals("You are logged out successfully."));
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
        assertEquals(OtpLoginActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
