package com.telretix.app.course;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.telretix.app.AppTest;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.newdownload.DemoUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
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
     * per process, the tests one per test, so each test's cache, and the download manager over it
     * that the application keeps in a static field, are let go after it.
     */
    @After
    public void releaseDownloadCache() throws Exception {
        Field manager = PathshalaApplication.class.getDeclaredField("downloadManager");
        manager.setAccessible(true);
        if (manager.get(null) != null) {
            ((DownloadManager) manager.get(null)).release();
            manager.set(null, null);
        }
        DemoUtil.getDownloadCache(RuntimeEnvironment.getApplication()).release();
    }
}
