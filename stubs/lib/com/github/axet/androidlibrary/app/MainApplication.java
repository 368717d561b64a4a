/*
 * Small stand-in for axet android-library (com.github.axet:android-library, not served by Maven
 * Central), with only the members the app calls.
 */
package com.github.axet.androidlibrary.app;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Theme choice kept in the default shared preferences.
 */
public class MainApplication {

    /**
     * Returns dark when the preference under key holds darkValue, and light otherwise (also when
     * nothing is stored).
     */
    public static int getTheme(Context context, String key, int light, int dark, String darkValue) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        return darkValue != null && darkValue.equals(theme) ? dark : light;
    }
}
