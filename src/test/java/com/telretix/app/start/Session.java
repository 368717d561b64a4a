package com.telretix.app.start;

import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.SplashActivity;

import java.util.Arrays;
import java.util.Collections;

/** A signed-in user, kept the way the app's own sign-in keeps it (RoleSelection + TelreTixPreferences). */
final class Session {

    private Session() {
    }

    /** The intro was seen; a user with the given server role is signed in, with or without saved categories. */
    static void signIn(String role, boolean withCategories) {
        PathshalaApplication app = PathshalaApplication.getInstance();
        TelreTixPreferences prefs = new TelreTixPreferences(app);
        prefs.addOrUpdateBoolean("INTRO_SCREEN", true);
        UserResponse user = new UserResponse();
        user.setRoles(Arrays.asList(role));
        new RoleSelection().setUserRole(user, null);
        prefs.addOrUpdateBoolean("isUserLoggedIn", true);
        prefs.addOrUpdateString("name", "Asha Verma");
        if (withCategories) {
            app.addCategoryPreferenceList(Collections.singletonList(2));
            app.addCategoryPreferenceNameList(Collections.singletonList("Banking"));
        }
    }

    /** SplashActivity keeps launch data in static fields; a test that sets them clears them after. */
    static void forgetLaunchData() {
        SplashActivity.setCourse_id(null);
        SplashActivity.setNotify_msg(null);
        SplashActivity.setVideoId(null);
        SplashActivity.setAssignment_id(-1);
        SplashActivity.setTopic_id(-1);
    }
}
