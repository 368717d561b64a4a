package com.telretix.app.educator;

import android.app.Activity;

import com.telretix.app.AppTest;
import com.telretix.app.preference.TelreTixPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** Educator-side tests: user 7 signed in with the given roles, or a student who picked a category. */
public abstract class EducatorTest extends AppTest {

    /** Waits until the screen shows every text; a timeout names what it shows instead. */
    protected static void waitToShow(Activity a, String... wanted) {
        try {
            waitFor(() -> Arrays.stream(wanted).allMatch(t -> shows(a, t)));
        } catch (AssertionError e) {
            // On timeout, rethrows with the texts actually on screen, keeping the first failure as
            // the cause.
            throw new AssertionError("screen shows " + texts(a.getWindow().getDecorView()), e);
        }
    }

    protected static void signIn(String... roles) {
        // Every educator-side sign-in is user 7, whose name the dashboard and storefront tests
        // expect to see.
        signIn(7, "Asha Verma", Arrays.asList(roles));
    }

    /** A student (id 21) whose category is also the one the screens' spinners start on. */
    protected static void signInStudent() {
        signIn(21, "Ravi Kumar", Collections.singletonList("student"), 1, "Engineering Entrance");
        // The screens' spinners start on the saved preference id, so saving 1 matches the category
        // signed in above.
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
    }
}
