package com.telretix.app.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.AppTest;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Before;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A student (id 21) signed in as OtpLoginActivity.storeLoginDetail keeps the session, with the exam
 * categories saved as CategoryCardPreferenceActivity saves them.
 */
public abstract class StudentTest extends AppTest {

    @Before
    public void signIn() {
        PathshalaApplication app = PathshalaApplication.getInstance();
        Hawk.put("joined_date", "2023-04-01 10:00:00");
        TelreTixPreferences prefs = new TelreTixPreferences(app);
        prefs.addOrUpdateString("name", "Ravi Kumar");
        prefs.addOrUpdateInt("USER_ID", 21);
        prefs.addOrUpdateString("token_type", "Bearer");
        prefs.addOrUpdateString("access_token", "tok21");
        prefs.addOrUpdateBoolean("isUserLoggedIn", true);
        prefs.addOrUpdateBoolean("OTP_VERIFIED", true);
        app.addCategoryPreferenceList(Arrays.asList(1, 2));
        app.addCategoryPreferenceNameList(Arrays.asList("Engineering", "Banking"));
        REQUESTS.clear();
    }

    /** The URLs the app requested, as its own HTTP log prints them ("--> GET http://..."). */
    static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    static {
        HTTP_LOG.addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                if (r.getMessage() != null && r.getMessage().startsWith("--> ")) {
                    REQUESTS.add(r.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    /** Whether a request whose log line contains all the given parts was made. */
    static boolean requested(String... parts) {
        return REQUESTS.stream().anyMatch(r -> Arrays.stream(parts).allMatch(r::contains));
    }

    /** The first view below root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(ViewGroup list, String text) {
        View v = withText(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The device loses its connection. */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) PathshalaApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The text of the last toast, or "". */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
