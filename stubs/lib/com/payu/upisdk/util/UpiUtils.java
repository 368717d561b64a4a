/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.upisdk.util;

import android.content.Context;
import android.util.Log;

import com.payu.payuanalytics.analytics.factory.AnalyticsFactory;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

public final class UpiUtils {
    private UpiUtils() {
    }

    /** The PayU analytics logger (served payuanalytics package). */
    public static PayUAnalytics getAnalytics(Context context) {
        return (PayUAnalytics) new AnalyticsFactory(context).getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);
    }

    public static void log(String message) {
        Log.d("PAYU-UPI", String.valueOf(message));
    }
}
