package com.telretix.app.course;

import com.telretix.app.AppTest;
import com.telretix.app.newdownload.DemoUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A student (id 21) signed in, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h800dp")
public abstract class SignedInTest extends AppTest {

    @Before
    public void signedIn() {
        signIn(21, "Ravi Kumar", Collections.singletonList("Student"));
    }

    /**
     * The download cache may be opened once per folder in a process; a device has one application
     * per process, the tests one per test, so each test's cache is let go after it.
     */
    @After
    public void releaseDownloadCache() {
        DemoUtil.getDownloadCache(RuntimeEnvironment.getApplication()).release();
    }
}
