/*
 * Keeps the Activity given to its constructor and does nothing else with it.
 */
package com.telretix.app.Admob;

import android.app.Activity;

public class AdHelper {
    private final Activity activity;
    public AdHelper(Activity activity){
        this.activity = activity;
    }
}
