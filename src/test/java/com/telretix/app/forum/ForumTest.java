package com.telretix.app.forum;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telretix.app.AppTest;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Forum tests start signed in as user 7, with one category chosen. */
public abstract class ForumTest extends AppTest {

    /** The forum's terms were accepted, and its category spinner was left on the first category. */
    @Before
    public void signedIn() {
        signIn(7, "Test Student", Collections.singletonList("Student"), 1, "Mathematics");
        TelreTixPreferences p = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        p.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
        p.addOrUpdateInt("TC_ACCEPTED", 1);
    }

    /** The view of the activity's fragment of this type. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the app's calls to the stand-in have ended, and runs what their answers posted. */
    static void settle() {
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
    }
}
