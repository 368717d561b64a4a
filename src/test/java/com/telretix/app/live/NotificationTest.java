package com.telretix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.liveClasses.activity.ZoomActivity;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.notification.NotificationAlarmReceiver;
import com.telretix.app.notification.NotificationSettingsScreen;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.Backend;

/** Push notifications, the notification list and settings, scheduled class reminders. */
public class NotificationTest extends LiveTest {

    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void pushedZoomClassIsShownAndOpensTheClassroom() {
        Push.receive("channel", "live_zoom", "action", "LIVE_COURSE_ZOOM", "type", "LIVE_COURSE", "live_course_id", "8",
                "video_type", "zoom", "video_id", "812 3456 7890", "video_password", "alg123", "created_by", "6",
                "title", "Quadratic Equations", "description", "Your Zoom class starts now");
        Notification n = Push.shown().get(0);
        assertEquals("Quadratic Equations", Push.headline(n));
        Intent tap = Push.tap(n);
        assertEquals(ZoomActivity.class.getName(), tap.getComponent().getClassName());
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, tap).setup().get();
        assertEquals("Join the classroom", ((TextView) zoom.findViewById(R.id.join_start_meeting)).getText().toString());
        assertEquals(View.VISIBLE, zoom.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void notificationListOpensWhatItNamesAndDeletesSelected() {
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> shows(a, "Welcome"));
        assertTrue(shows(a, "Quiz time"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = next(a);
        assertEquals(CourseDetailActivity2.class.getName(), opened.getComponent().getClassName());
        assertEquals(12, opened.getIntExtra("CourseId", 0));
        ShadowLooper.idleMainLooper();

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowLooper.idleMainLooper();
        View box = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chkBox);
        box.setPressed(true);
        box.performClick();
        assertTrue(shows(a, "1 selected"));
        a.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Notifications deleted".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper();
        assertFalse(shows(a, "New course: Physics Crash Course"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A long message that starts with a greeting and a blank line is folded with a See More link that shows all of it. */
    @Test
    public void longNotificationWithShortFirstLinesFoldsToSeeMore() {
        Backend.answerOnce("nsvc.learnhub.example/api/user/notifications", 200, "{\"status\":\"success\",\"response\":{"
                + "\"next_page_url\":null,\"total\":\"1\",\"per_page\":\"10\",\"data\":[{\"id\":904,\"user_id\":\"15\","
                + "\"created_by\":\"5\",\"institute_id\":\"1\",\"read\":0,\"created_at\":\"2024-01-11 08:00:00\",\"options\":{"
                + "\"title\":\"Timetable change\",\"description\":\"Hi all,\\n\\nThe physics live class moves to Saturday 6 pm "
                + "this week.\",\"channel\":\"all\"}}]}}");
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> shows(a, "Timetable change"));
        assertTrue(shows(a, "See More"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TextView description = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_second_title);
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(a, "moves to Saturday 6 pm this week."));
    }

    /** A type switched off in the settings is not shown when it arrives. */
    @Test
    public void switchedOffNotificationTypeIsNotShown() {
        NotificationSettingsScreen s = Robolectric.buildActivity(NotificationSettingsScreen.class).setup().get();
        RecyclerView types = s.findViewById(R.id.recyclerView);
        waitFor(() -> types.findViewHolderForAdapterPosition(0) != null);
        TextView quiz = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notifTitle);
        assertEquals("Quiz", quiz.getText().toString());
        quiz.performClick();
        Push.receive("channel", "quiz", "type", "QUIZ", "quiz_id", "21", "title", "Quiz time", "description", "Weekly quiz");
        assertTrue(Push.shown().isEmpty());
    }

    /** A tapped scheduled YouTube live push sets one reminder alarm per offset before the class. */
    @Test
    public void scheduledLivePushSetsReminderAlarms() throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("channel", "youtube_live").putExtra("scheduledFlag", "1").putExtra("channel_id", "UCphysics01")
                .putExtra("title", "Optics Live").putExtra("scheduledTime", "2099-03-01 18:00:00")
                .putExtra("notificationTime", "0,10");
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowAlarmManager alarms = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2099-03-01 18:00:00").getTime();
        long first = Math.min(scheduled.get(0).getTriggerAtMs(), scheduled.get(1).getTriggerAtMs());
        assertEquals(start - 10 * 60 * 1000L, first);
        Intent reminder = Shadows.shadowOf(scheduled.get(0).operation).getSavedIntent();
        assertEquals(NotificationAlarmReceiver.class.getName(), reminder.getComponent().getClassName());
        assertTrue(reminder.getStringExtra("title").startsWith("Optics Live Class"));
    }

    /** Two scheduled classes each keep their start-now reminder. */
    @Test
    public void twoScheduledClassesKeepTheirStartReminders() {
        for (String title : new String[]{"Optics Live", "Waves Live"}) {
            Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .putExtra("channel", "youtube_live").putExtra("scheduledFlag", "1").putExtra("channel_id", "UCphysics01")
                    .putExtra("title", title).putExtra("scheduledTime", "2099-03-01 18:00:00").putExtra("notificationTime", "0")).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(2, Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }
}
