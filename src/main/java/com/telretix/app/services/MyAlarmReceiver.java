/*
 * Turns a scheduled-class alarm broadcast into a notification. The alarm intent carries the class
 * as JSON in SCHEDULED_CLASSES_DATA. It is parsed only for the notification text, while the raw
 * string is passed on to the intent that a tap starts. The tap opens the live video screen for a
 * logged-in user, or the screen from ScreenNavigationUtill otherwise.
 */
package com.telretix.app.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

public class MyAlarmReceiver extends BroadcastReceiver {

    private static final String ALARM_CHANNEL = "classes_alarm";

    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context, intent);
    }

    public void showNotification(Context context, Intent intent) {

        String youTubeSnippets = intent.getStringExtra("SCHEDULED_CLASSES_DATA");
        // Gson returns null for a null string, so the content text then falls back to an empty
        // string.
        YoutubeSnippet youtubeSnippet = new Gson().fromJson(youTubeSnippets, YoutubeSnippet.class);
        // Request code 0 with FLAG_ONE_SHOT: each alarm rebuilds the intent, FLAG_CANCEL_CURRENT
        // replaces any earlier pending intent so the new extras apply, and FLAG_IMMUTABLE keeps
        // its extras fixed once created.
        PendingIntent pending = PendingIntent.getActivity(context, 0, buildIntent(context, youTubeSnippets), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ALARM_CHANNEL);
        builder.setSmallIcon(R.drawable.logo);
        // ALERT_TYPE_REMINDER picks the title; when the extra is absent it defaults to false,
        // which gives Class started.
        String msgTitle = intent.getBooleanExtra("ALERT_TYPE_REMINDER", false) ? "Class has started please join" : "Class started";
        builder.setContentTitle(msgTitle);
        builder.setContentText(youtubeSnippet != null ? youtubeSnippet.getTitle() : "");
        builder.setContentIntent(pending);
        builder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // reset settings the user changed, so repeating it on each alarm leaves them in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description = "classes_alarm";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(ALARM_CHANNEL, description, importance);

            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000, 1000, 1000});
            mChannel.setLightColor(Color.GREEN);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The fixed id 0 makes each alarm's notification replace the previous one rather than
        // stack.
        notificationManager.notify(0, builder.build());
    }

    /**
     * Both destinations get YOUTUBE_LAUNCH_FROM_NOTIFICATION set to true, while the snippet JSON
     * is added only when the alarm carried it.
     */
    private Intent buildIntent(Context context, String youTubeSnippets) {
        Intent intent;
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            // check for user login or not
            intent = new Intent(context, YoutubeLiveActivity.class);

        } else {
            intent = ScreenNavigationUtill.launchActivity(context);
        }
        if(youTubeSnippets !=null) intent.putExtra("YOUTUBE_SNIPPET_FROM_NOTIF", youTubeSnippets);
        intent.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION",true);
        return intent;
    }
}
