package com.telretix.app.live;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.telretix.app.R;
import com.telretix.app.notification.PathshalaNotificationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** An FCM data message delivered to the app's messaging service, and what the status bar then shows. */
final class Push {
    private Push() {
    }

    /** Delivers a data message built from key/value pairs, as FCM does. */
    static void receive(String... keyValues) {
        // The builder needs a recipient. Everything the tests send goes in the data map.
        RemoteMessage.Builder message = new RemoteMessage.Builder("learnhub@fcm.googleapis.com");
        // Pairs are key, then value. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            message.addData(keyValues[i], keyValues[i + 1]);
        }
        // Calls the service directly on the test thread, with no FCM delivery involved.
        Robolectric.setupService(PathshalaNotificationService.class).onMessageReceived(message.build());
        // Runs what the service posted to the main looper, so the notification exists on return.
        ShadowLooper.idleMainLooper();
    }

    static List<Notification> shown() {
        Context app = RuntimeEnvironment.getApplication();
        // All notifications currently posted by the app under test.
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The headline of the notification's own layout. */
    static String headline(Notification n) {
        Context app = RuntimeEnvironment.getApplication();
        // Inflates the custom layout into a throwaway parent. A notification without contentView
        // throws here.
        View v = n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) v.findViewById(R.id.notificationHeadline)).getText().toString();
    }

    /** What a tap on the notification opens. */
    static Intent tap(Notification n) {
        // Reads the intent saved in the PendingIntent without sending it.
        return Shadows.shadowOf(n.contentIntent).getSavedIntent();
    }
}
