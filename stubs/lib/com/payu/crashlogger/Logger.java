/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.crashlogger;

import android.util.Log;

/**
 * Debug log of the crash logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("PAYU-CRASH", String.valueOf(message));
    }
}
