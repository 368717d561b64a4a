/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.socketverification.util;

import android.util.Log;

public final class SocketLogger {
    private SocketLogger() {
    }

    public static void log(String message) {
        Log.d("PAYU-SOCKET", String.valueOf(message));
    }
}
