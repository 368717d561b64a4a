package com.telretix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telretix.app.Analytics.Screen.AnalyticsScreen;
import com.telretix.app.Analytics.WorkManager.AnalyticsWorkManager;
import com.telretix.app.R;
import com.telretix.app.home.activity.UserInAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Backend;

/** My activity: time spent per area and the activity log, daily time, and the upload of time spent. */
public class MyActivityTest extends LiveTest {
    private static final String TIMESPENT = "usvc.learnhub.example/api/student/timespent";

    @Test
    public void myActivitiesShowTimeSpentAndTheActivityLog() {
        signIn();
        UserInAppActivity a = Robolectric.buildActivity(UserInAppActivity.class).setup().get();
        waitFor(() -> shows(a, "Watched Kinematics Live") && shows(a, "Others"));
        assertTrue(shows(a, "Attempted Weekly Motion Quiz"));
        assertTrue(shows(a, "02 m"));
    }

    @Test
    public void aTappedSliceNamesItsOwnArea() {
        signIn();
        Backend.answerOnce("usvc.learnhub.example/api/v2/students/mobile/timespent", 200,
                "{\"status\":\"success\",\"response\":{\"MOCKTEST\":\"900\",\"COURSE\":\"3600\"}}");
        UserInAppActivity a = Robolectric.buildActivity(UserInAppActivity.class).setup().get();
        // With no community time the first slice, at the top of the ring, is the mock tests'.
        View chart = a.findViewById(R.id.pieChart);
        TextView name = a.findViewById(R.id.txt_portion_ts_name);
        waitFor(() -> {
            chart.layout(0, 0, 400, 400);  // the size a device gives the chart
            long t = SystemClock.uptimeMillis();
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 205, 60, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 205, 60, 0));
            return name.getText().length() > 0 && shows(a, "Watched Kinematics Live");
        });
        assertEquals("Mock Test", name.getText().toString());
    }

    @Test
    public void analyticsScreenListsTheTimeOfEachDay() {
        signIn();
        AnalyticsScreen a = Robolectric.buildActivity(AnalyticsScreen.class).setup().get();
        waitFor(() -> shows(a, "01 h 30 m 00 s"));
        assertTrue(shows(a, "45 m 00 s"));
        assertTrue(shows(a, "10 m 00 s"));
        assertTrue(a.findViewById(R.id.headerText).getGlobalVisibleRect(new Rect()));
    }

    /** ApplicationTimeSpentTracker counts the seconds on a screen; AnalyticsWorkManager sends them. */
    @Test
    public void timeOnAScreenIsSentByTheUploadWorker() {
        signIn();
        stayOnAScreen();
        runUpload();
        String sent = Backend.sent(TIMESPENT);
        assertTrue(sent, sent != null && sent.matches(".*\"OTHERS\":[1-9].*"));
    }

    @Test
    public void nothingIsSentWhenNobodyIsSignedIn() {
        stayOnAScreen();
        runUpload();
        assertNull(Backend.sent(TIMESPENT));
    }

    /** The tracker reads the wall clock: a little over a second on the screen counts at least 1 s. */
    private static void stayOnAScreen() {
        ActivityController<AnalyticsScreen> screen = Robolectric.buildActivity(AnalyticsScreen.class).setup();
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        screen.pause();
    }

    private static void runUpload() {
        Context app = RuntimeEnvironment.getApplication();
        OneTimeWorkRequest upload = OneTimeWorkRequest.from(AnalyticsWorkManager.class);
        WorkManager.getInstance(app).enqueue(upload);
        waitFor(() -> {
            try {
                return WorkManager.getInstance(app).getWorkInfoById(upload.getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
