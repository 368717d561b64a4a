/*
 * Reads and stores a device identifier and a user-id flag in the app's preferences, creating a new
 * preferences wrapper on each call. setUniqueId fills the identifier from the platform's
 * ANDROID_ID when the stored value is empty. getUniqueId only reads the stored value and writes it
 * back unchanged.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;

public class NotificationUtil {

    public static String getUniqueId(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        String deviceId = preferences.getKeyString(PrefsConstants.MP_UNIQUE_ID);
        Log.d("deviceId", "getUniqueId: " + deviceId);
        Log.d("deviceId", "getUniqueId: " + deviceId);
        preferences.addOrUpdateString(PrefsConstants.MP_UNIQUE_ID, deviceId);
        return deviceId;
    }

    public static String setUniqueId(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        String deviceId = preferences.getKeyString(PrefsConstants.MP_UNIQUE_ID);
        Log.d("deviceId", "getUniqueId: " + deviceId);
        // An empty stored value triggers a one-time ANDROID_ID lookup, and that result is saved so
        // later calls return it unchanged.
        if (deviceId.isEmpty()) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.d("deviceId", "getUniqueId: " + deviceId);
            preferences.addOrUpdateString(PrefsConstants.MP_UNIQUE_ID, deviceId);
        }
        return deviceId;
    }

    public static boolean isUserIdUpdated(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        return preferences.getBoolean(PrefsConstants.MP_USER_ID);
    }

    public static void updateUserId(Context context) {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        // Writes only while the flag is still false, so repeated calls leave the preferences
        // untouched.
        if (!preferences.getBoolean(PrefsConstants.MP_USER_ID))
            preferences.addOrUpdateBoolean(PrefsConstants.MP_USER_ID, true);
    }

}
