package com.telretix.app.live;

import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.telretix.app.AppTest;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/** Base of the live/notification/activity/scanner tests: Retrofit answers on the main thread, as on a device. */
public abstract class LiveTest extends AppTest {
    static final int STUDENT = 15;


    /** Picasso's own manifest starts its provider on a device (library manifests are not merged here). */
    @Before
    public void startPicasso() {
        Robolectric.buildContentProvider(PicassoProvider.class).create();
    }

    /** A signed-in student, stored as OtpLoginActivity.storeLoginDetail stores one. */
    static void signIn() {
        TelreTixPreferences p = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        p.addOrUpdateString("name", "Meera Iyer");
        p.addOrUpdateString("email_id", "meera@example.com");
        p.addOrUpdateInt("USER_ID", STUDENT);
        p.addOrUpdateString("token_type", "Bearer");
        p.addOrUpdateString("access_token", "student-token");
        p.addOrUpdateBoolean("isUserLoggedIn", true);
        p.addOrUpdateBoolean("OTP_VERIFIED", true);
    }
}
