package com.telretix.app.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telretix.app.AppTest;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.concurrent.Executor;

/** Quiz, mock-test and bookmark tests: a student (id 21) signed in as the OTP sign-in stores it. */
public abstract class StudentTest extends AppTest {


    /** A spinner tells its listener only when its selection changes, as on a device. */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Taps the last shown text equal to this one (an overlay before what it covers), as a finger would. */
    public static boolean click(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            if (click(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Before
    public void signIn() {
        UserResponse user = new Gson().fromJson(
                "{\"id\":21,\"name\":\"Ravi Kumar\",\"access_token\":\"tok21\",\"roles\":[\"Student\"]}", UserResponse.class);
        new RoleSelection().setUserRole(user, null);
        PathshalaApplication app = PathshalaApplication.getInstance();
        TelreTixPreferences p = new TelreTixPreferences(app);
        p.addOrUpdateString("name", user.getName());
        p.addOrUpdateInt("USER_ID", 21);
        p.addOrUpdateString("token_type", "Bearer");
        p.addOrUpdateString("access_token", "tok21");
        p.addOrUpdateBoolean("isUserLoggedIn", true);
        p.addOrUpdateBoolean("OTP_VERIFIED", true);
        app.addCategoryPreferenceList(Arrays.asList(1, 2));
        app.addCategoryPreferenceNameList(Arrays.asList("Engineering", "Banking"));
    }
}
