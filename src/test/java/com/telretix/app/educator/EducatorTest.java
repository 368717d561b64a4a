package com.telretix.app.educator;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.AppTest;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

/** Educator-side tests: a user signed in the way the app's sign-in stores one. */
public abstract class EducatorTest extends AppTest {


    /** Waits until the screen shows every text; a timeout names what it shows instead. */
    protected static void waitToShow(Activity a, String... wanted) {
        try {
            waitFor(() -> Arrays.stream(wanted).allMatch(t -> shows(a, t)));
        } catch (AssertionError e) {
            throw new AssertionError("screen shows " + texts(a.getWindow().getDecorView()), e);
        }
    }

    /** Keeps the user as LoginPresenterImpl (RoleSelection) and OtpLoginActivity (preferences) do. */
    protected static void signIn(String... roles) {
        signIn(7, "Asha Verma", roles);
    }

    private static void signIn(int id, String name, String... roles) {
        UserResponse user = new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\",\"access_token\":\"tok" + id
                + "\",\"joining_date\":\"2023-04-01 10:00:00\",\"roles\":" + new Gson().toJson(roles) + "}", UserResponse.class);
        new RoleSelection().setUserRole(user, null);
        Hawk.put("joined_date", user.getJoining_date());
        TelreTixPreferences p = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        p.addOrUpdateString("name", user.getName());
        p.addOrUpdateInt("USER_ID", user.getId());
        p.addOrUpdateString("token_type", "Bearer");
        p.addOrUpdateString("access_token", user.getAccessToken());
        p.addOrUpdateBoolean("isUserLoggedIn", true);
        p.addOrUpdateBoolean("OTP_VERIFIED", true);
    }

    /** A student who has picked an exam category, as the onboarding (PreferenceActivity) stores it. */
    protected static void signInStudent() {
        signIn(21, "Ravi Kumar", "student");
        PathshalaApplication.getInstance().addCategoryPreferenceList(Collections.singletonList(1));
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(Collections.singletonList("Engineering Entrance"));
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
    }
}
