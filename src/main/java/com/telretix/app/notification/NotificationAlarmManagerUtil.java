/*
 * Schedules exact wake-up alarms that broadcast to NotificationAlarmReceiver as reminders before a
 * scheduled class. Its input comes from a Firebase message's data map or, when that is null, from
 * a held intent's extras, and both paths copy the same keys into one broadcast intent.
 * notificationTime holds comma-separated minute offsets. Each offset whose trigger time is still
 * in the future gets its own alarm, title text and request code.
 */
package com.telretix.app.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class NotificationAlarmManagerUtil {

    public static void scheduleAlarmManager(Context context, RemoteMessage remoteMessage, Intent intentHolder) {
        String title = "";
        String scheduledTime = "";
        String notificationTime = "";
        AlarmManager alarmManager;
        // Get the notification alarm service from system
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Creating Intent
        Intent intent = new Intent(context, NotificationAlarmReceiver.class);
        // The message takes precedence; intentHolder is read only when remoteMessage is null and
        // must then be non-null.
        if (remoteMessage != null) {
            title = remoteMessage.getData().get("title");
            scheduledTime = remoteMessage.getData().get("scheduledTime");
            notificationTime = remoteMessage.getData().get("notificationTime");
            // The quote characters are part of the keys "'description'" and "'action'", so sender
            // and reader must use them exactly.
            intent.putExtra("'description'", remoteMessage.getData().get("'description'"));
            intent.putExtra("channel_id", remoteMessage.getData().get("channel_id"));
            intent.putExtra("video_id", remoteMessage.getData().get("video_id"));
            intent.putExtra("'action'", remoteMessage.getData().get("'action'"));
            intent.putExtra("type", remoteMessage.getData().get("type"));
            intent.putExtra("channel", remoteMessage.getData().get("channel"));
            intent.putExtra("created_by", remoteMessage.getData().get("created_by"));
            intent.putExtra("scheduledFlag", remoteMessage.getData().get("scheduledFlag"));
            intent.putExtra("scheduledType", remoteMessage.getData().get("scheduledType"));
            intent.putExtra("scheduledTime", scheduledTime);
            intent.putExtra("notificationTime", notificationTime);
        } else {
            if (intentHolder.getExtras() != null) {
                title = intentHolder.getExtras().getString("title");
                scheduledTime = intentHolder.getExtras().getString("scheduledTime");
                notificationTime = intentHolder.getExtras().getString("notificationTime");
                intent.putExtra("'description'", intentHolder.getExtras().getString("'description'"));
                intent.putExtra("channel_id", intentHolder.getExtras().getString("channel_id"));
                intent.putExtra("video_id", intentHolder.getExtras().getString("video_id"));
                intent.putExtra("'action'", intentHolder.getExtras().getString("'action'"));
                intent.putExtra("type", intentHolder.getExtras().getString("type"));
                intent.putExtra("channel", intentHolder.getExtras().getString("channel"));
                intent.putExtra("created_by", intentHolder.getExtras().getString("created_by"));
                intent.putExtra("scheduledFlag", intentHolder.getExtras().getString("scheduledFlag"));
                intent.putExtra("scheduledType", intentHolder.getExtras().getString("scheduledType"));
                intent.putExtra("scheduledTime", scheduledTime);
                intent.putExtra("notificationTime", notificationTime);
            }
        }
        // Throws if notificationTime is missing; after an empty intent it is still "", so no
        // alarm is set.
        Objects.requireNonNull(notificationTime);
        if (notificationTime.trim().isEmpty()) {
            return;
        }
        // For example, "30,10,0" yields three offsets: 30, 10 and 0 minutes before the scheduled
        // time.
        String[] remainder_arr = notificationTime.split(",");
        // Stays the current time if scheduledTime does not match the pattern. Every trigger then
        // lies at or before now, so no alarm is set.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            date = format.parse(scheduledTime);
            Log.d("date", date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (String s : remainder_arr) {
            // Converts minutes to milliseconds, so "10" becomes 600000. An entry that is not a
            // whole number throws NumberFormatException, which is not caught here.
            long remainder_time_in_milli = Long.parseLong(s.trim()) * 60 * 1000L;
            // Request code is one more than the offset, times the current time, cast to int below.
            long requestCode = (Integer.parseInt(s.trim()) + 1) * System.currentTimeMillis();
            // The trigger time is the scheduled time minus the offset: 18:00:00 with offset 10
            // gives 17:50:00. Only triggers still ahead of the present are scheduled, and offsets
            // already past are skipped without notice.
            long delay = date.getTime() - remainder_time_in_milli;
            if (delay > new Date().getTime()) {
                // Offset "0" gets the starting-now text, while "10" gives the title followed by "
                // Class will be starting in 10 mins.". The one intent is reused for every offset,
                // and its title extra is set just before that offset's PendingIntent is created.
                if (s.equals("0")) {
                    intent.putExtra("title", title + " Class is starting now.");
                } else {
                    intent.putExtra("title", title + String.format(" Class will be starting in %s mins.", s));
                }
                // Creating a pending intent which will be invoked by Alarm Manager
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        (int) requestCode, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // RTC_WAKEUP treats the trigger as wall-clock time and wakes the device, and on
                // API 23 and above the alarm also fires during Doze idle. FLAG_CANCEL_CURRENT
                // above replaces an earlier pending broadcast that matches the same request code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, delay, pendingIntent);
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, delay, pendingIntent);
                }
            }
        }
    }

}
