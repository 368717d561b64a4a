package com.telretix.app.notification;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small store of notification bookkeeping values (for example NotificationConstants
 * .LAST_UPDATE_DATE_TIME), kept in their own preferences file.
 */
public class NotificationPreference {
    /**
     * Changing this name opens a different file, so values stored earlier are no longer read.
     */
    private static final String PREF_NAME = "notification_preference";
    private final SharedPreferences sharedPreferences;

    public NotificationPreference(Context context) {
        // Opened once per instance and reused for every read.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or an empty string when nothing was stored under the key.
     */
    public String getData(String key) {
        return sharedPreferences.getString(key, "");
    }
}
