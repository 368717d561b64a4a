package com.telretix.app.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.telretix.app.AppTest;
import com.telretix.app.app.PathshalaApplication;

import org.junit.Before;
import org.robolectric.Shadows;

import java.util.Collections;

/** A student (id 21) signed in, with the exam categories Engineering and Banking chosen. */
public abstract class StudentTest extends AppTest {

    @Before
    public void signedIn() {
        // Category ids pair with names: 1 is Engineering and 2 is Banking.
        signIn(21, "Ravi Kumar", Collections.singletonList("student"), 1, "Engineering", 2, "Banking");
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(ViewGroup list, String text) {
        // The matched text must lie inside list; otherwise the climb below ends in a failed cast
        // or a null parent.
        View v = text(list, text);
        // The click handler sits on the row, the list's direct child, not on the text inside it.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The device loses its connection. */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) PathshalaApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app's connectivity check reports the device as offline.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }
}
