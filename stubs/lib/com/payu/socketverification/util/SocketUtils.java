/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.socketverification.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketUtils {
    private SocketUtils() {
    }

    /** One analytics event as the JSON text PayUAnalytics.log takes. */
    public static String getAnalyticsString(Context context, String key, String value, String label, String merchantKey,
                                            String txnId, String extra) {
        JSONObject event = new JSONObject();
        try {
            event.put("key", key);
            event.put("value", value);
            event.put("label", label);
            event.put("merchant_key", merchantKey);
            event.put("txnid", txnId);
            event.put("extra", extra);
            event.put("package_name", context != null ? context.getPackageName() : null);
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            SocketLogger.log(e.getMessage());
        }
        return event.toString();
    }

    /** The verification result handed to the merchant: {"result": status}. */
    public static String getVerifyResult(String result) {
        JSONObject object = new JSONObject();
        try {
            object.put("result", result);
        } catch (JSONException e) {
            SocketLogger.log(e.getMessage());
        }
        return object.toString();
    }
}
