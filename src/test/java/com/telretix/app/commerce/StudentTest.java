package com.telretix.app.commerce;

import android.widget.Toast;

import com.google.gson.Gson;
import com.telretix.app.AppTest;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Signs in the stand-in data's student (id 7) the way the app's OTP sign-in stores it. */
public abstract class StudentTest extends AppTest {

    @Before
    public void signIn() {
        UserResponse user = new Gson().fromJson("{\"id\":7,\"name\":\"Test Student\",\"email\":\"student@example.com\","
                + "\"access_token\":\"tok7\",\"joining_date\":\"2023-04-01 10:00:00\",\"roles\":[\"Student\"]}", UserResponse.class);
        new RoleSelection().setUserRole(user, null);
        Hawk.put("joined_date", user.getJoining_date());
        TelreTixPreferences prefs = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        prefs.addOrUpdateString("name", user.getName());
        prefs.addOrUpdateString("email_id", user.getEmail());
        prefs.addOrUpdateInt("USER_ID", user.getId());
        prefs.addOrUpdateString("token_type", "Bearer");
        prefs.addOrUpdateString("access_token", user.getAccessToken());
        prefs.addOrUpdateBoolean("isUserLoggedIn", true);
        prefs.addOrUpdateBoolean("OTP_VERIFIED", true);
        // the exam category chosen on CategoryCardPreferenceActivity
        PathshalaApplication app = PathshalaApplication.getInstance();
        app.addCategoryList(1);
        app.addCategoryPreferenceList(Collections.singletonList(1));
        app.addCategoryPreferenceNameList(Collections.singletonList("Engineering Entrance"));
    }

    /** The text of the last toast, or "". */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
