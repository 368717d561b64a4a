package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ui.activity.IntroductionActivity;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void launcherStartsTheApplicationAndSplashRoutesOn() {
        // Robolectric must have created the app's own Application class, not a default one, before
        // any screen starts.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PathshalaApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The one-slot array lets the lambda keep the intent it found, because captured locals
        // must be effectively final.
        Intent[] routed = new Intent[1];
        waitFor(() -> (routed[0] = next(splash)) != null);
        assertEquals(IntroductionActivity.class.getName(), routed[0].getComponent().getClassName());
    }
}
