/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.upisdk.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

public class UpiHelper {

    /** Sets a static String field of a class found by name (the UPI app modules); failures are logged. */
    public void setFieldValue(String className, String value, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            UpiUtils.log("setFieldValue " + className + "." + fieldName + " " + e.getMessage());
        }
    }

    /** The value of a key in form-encoded post data ("key=a&txnid=b"), or null. */
    public String getValueFromPostData(String postData, String key) {
        if (postData == null || key == null) {
            return null;
        }
        for (String pair : postData.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equalsIgnoreCase(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    /** One analytics event as the JSON text PayUAnalytics.log takes. */
    public static String getAnalyticsString(Context context, String key, String value, String merchantKey, String txnId) {
        JSONObject event = new JSONObject();
        try {
            event.put("key", key);
            event.put("value", value);
            event.put("merchant_key", merchantKey);
            event.put("txnid", txnId);
            event.put("package_name", context != null ? context.getPackageName() : null);
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            UpiUtils.log(e.getMessage());
        }
        return event.toString();
    }
}
