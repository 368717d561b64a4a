/*
 * Broadcast receiver that the alarms from NotificationAlarmManagerUtil target; for a non-null
 * intent it reads the extras bundle and returns.
 */
package com.telretix.app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            intent.getExtras();
        }
    }

}
