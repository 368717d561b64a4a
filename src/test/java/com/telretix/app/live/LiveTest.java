package com.telretix.app.live;

import com.telretix.app.AppTest;

import java.util.Collections;

/** Base of the live/notification/activity/scanner tests. */
public abstract class LiveTest extends AppTest {

    /** A signed-in student (id 15). */
    static void signIn() {
        // The role list holds only the student role, and singletonList cannot be changed
        // afterwards.
        signIn(15, "Meera Iyer", Collections.singletonList("student"));
    }
}
