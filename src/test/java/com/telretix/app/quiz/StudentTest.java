package com.telretix.app.quiz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telretix.app.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Quiz, mock-test and bookmark tests: a student (id 21) signed in as the OTP sign-in stores it. */
public abstract class StudentTest extends AppTest {

    /** A spinner tells its listener only when its selection changes, as on a device. */
    @Before
    public void realSpinnerSelection() {
        // Set before each test so it already holds when the test's first screen is built.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        // System properties last for the whole JVM, so clearing this after each test gives later
        // test classes Robolectric's default spinner behaviour again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned screen is laid
     * out and ready for clicks.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Taps the last shown text equal to this one (an overlay before what it covers), as a finger would. */
    public static boolean click(View v, String text) {
        // An invisible or gone view hides its whole subtree, so nothing under it is tried.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Climbs to the nearest ancestor with a click listener, as when the text sits inside a
            // clickable card. If there is none, the root's performClick returns false and the
            // search goes on.
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        // Children are tried from last to first because later children draw on top. A view that is
        // not a group starts at -1, so the loop is skipped.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            if (click(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Before
    public void signedIn() {
        signIn(21, "Ravi Kumar", Collections.singletonList("Student"), 1, "Engineering", 2, "Banking");
    }
}
