package com.telretix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.utils.AlarmManagerUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Scheduled YouTube classes get a start alarm and a reminder; both come back after a reboot. */
public class ReminderTest extends LiveTest {
    private static final String CLASS = "{\"id\":\"11\",\"channel_id\":\"UCphysics01\",\"video_id\":\"ytLive00001\","
            + "\"title\":\"Optics Live Class\",\"scheduled_for\":\"2099-03-01 18:00:00\"}";
    private Context app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        signIn();
        app = RuntimeEnvironment.getApplication();
        alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void scheduledClassGetsStartAndReminderAlarmsThatNotify() throws Exception {
        // As SubCategoryFragment does with the scheduled classes of category 3.
        AlarmManagerUtil.getInstance().setAlarmForCategoryScheduledClasses(app,
                Collections.singletonList(new Gson().fromJson(CLASS, YoutubeSnippet.class)), 3);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2099-03-01 18:00:00").getTime();
        ShadowAlarmManager.ScheduledAlarm reminder = scheduled.get(0).getTriggerAtMs() == start + 6000 ? scheduled.get(0) : scheduled.get(1);
        assertEquals(start + 6000, reminder.getTriggerAtMs());

        alarms.fireAlarm(reminder);
        ShadowLooper.idleMainLooper();
        List<Notification> shown = Push.shown();
        assertEquals(1, shown.size());
        assertEquals("Class has started please join", Shadows.shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Optics Live Class", Shadows.shadowOf(shown.get(0)).getContentText().toString());
        Intent tap = Push.tap(shown.get(0));
        assertEquals(YoutubeLiveActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", false));
    }

    /** Alerts of two classes in a row: the alert left in the status bar opens the later class. */
    @Test
    public void theLaterClassAlertOpensTheLaterClass() {
        String waves = CLASS.replace("\"11\"", "\"12\"").replace("Optics", "Waves").replace("18:00", "19:00");
        AlarmManagerUtil.getInstance().setAlarmForCategoryScheduledClasses(app, Arrays.asList(
                new Gson().fromJson(CLASS, YoutubeSnippet.class), new Gson().fromJson(waves, YoutubeSnippet.class)), 3);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = new ArrayList<>(alarms.getScheduledAlarms());
        scheduled.sort(Comparator.comparingLong(ShadowAlarmManager.ScheduledAlarm::getTriggerAtMs));
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            alarms.fireAlarm(alarm);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(Push.tap(Push.shown().get(0)).getStringExtra("YOUTUBE_SNIPPET_FROM_NOTIF").contains("Waves Live Class"));
    }

    /** Classes 11 and 11500 each keep both alerts: neither class's alarm replaces one of the other's. */
    @Test
    public void classesWhoseIdsShareDigitsEachKeepTheirAlarms() {
        String later = CLASS.replace("\"11\"", "\"11500\"").replace("Optics", "Waves").replace("18:00", "19:00");
        AlarmManagerUtil.getInstance().setAlarmForCategoryScheduledClasses(app, Arrays.asList(
                new Gson().fromJson(CLASS, YoutubeSnippet.class), new Gson().fromJson(later, YoutubeSnippet.class)), 3);
        assertEquals(4, alarms.getScheduledAlarms().size());
    }

    @Test
    public void savedClassAlarmsAreSetAgainAfterReboot() {
        PathshalaApplication.getInstance().addCategoryList(3);
        PathshalaApplication.getInstance().saveScheduledClassesData("[" + CLASS + "]", 3);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(2, alarms.getScheduledAlarms().size());
    }
}
