/*
 * Sets the scheduled-class alarms again through AlarmManagerUtil each time this receiver fires,
 * since AlarmManager alarms do not survive a device reboot.
 */
package com.telretix.app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telretix.app.utils.AlarmManagerUtil;

public class MyBootReceiver extends BroadcastReceiver {

    private static final String ALARM_CHANNEL = "classes_alarm";

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmManagerUtil.getInstance().setAlarmForCategoryScheduledClasses(context);
    }
}
