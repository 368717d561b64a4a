package com.telretix.app.notification;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class NotificationSettingsHawkHandler {
    // central place to handle the hawk db of notification settings.
    // Hawk value of notification settings is updated from here only
    public static void addData(String key, boolean value) {
        // Read modify write of the whole map, so concurrent writers can lose each other's keys.
        HashMap<String, Boolean> notificationHawkDb = Hawk.get("notification_settings", new HashMap<>());
        notificationHawkDb.put(key, value);
        Hawk.put("notification_settings", notificationHawkDb);

    }

    public static HashMap<String, Boolean> getData() {
        // Returns an empty map when nothing is stored, never null.
        return Hawk.get("notification_settings", new HashMap<>());

    }
}
