package com.telretix.app.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.telretix.app.preference.TelreTixPreferences;

public class NotificationUtil {

    public static String getUniqueId(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        String deviceId = preferences.getKeyString("094e5a89935d8e66b843ac0e3c7b819c");
        Log.d("deviceId", "getUniqueId: " + deviceId);
        Log.d("deviceId", "getUniqueId: " + deviceId);
        preferences.addOrUpdateString("094e5a89935d8e66b843ac0e3c7b819c", deviceId);
        return deviceId;
    }

    /**
     * Reads ANDROID_ID and stores it only when the stored value is empty. An existing stored id is
     * returned unchanged.
     */
    public static String setUniqueId(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        String deviceId = preferences.getKeyString("094e5a89935d8e66b843ac0e3c7b819c");
        Log.d("deviceId", "getUniqueId: " + deviceId);
        if (deviceId.isEmpty()) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.d("deviceId", "getUniqueId: " + deviceId);
            preferences.addOrUpdateString("094e5a89935d8e66b843ac0e3c7b819c", deviceId);
        }
        return deviceId;
    }

    /**
     * Returns the stored flag that updateUserId sets.
     */
    public static boolean isUserIdUpdated(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        return preferences.getBoolean("a273d7e3e8684fa10ebd5c2ec8f00031");
    }

    public static void updateUserId(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        // Writes only when the flag is not already true. Nothing in this class ever sets it back
        // to false.
        if (!preferences.getBoolean("a273d7e3e8684fa10ebd5c2ec8f00031"))
            preferences.addOrUpdateBoolean("a273d7e3e8684fa10ebd5c2ec8f00031", true);
    }

}
