/*
 * Sends user properties and purchase events to Firebase Analytics through the instance held by
 * PathshalaApplication.
 */
package com.telretix.app.firebaseAnalytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.app.PathshalaApplication;

public class FirebaseAnalyticsUtil {


    public static void userProperty(String propertyName, String value) {
        FirebaseAnalytics firebaseAnalytics = PathshalaApplication.getInstance().getFirebaseAnalytics();
        firebaseAnalytics.setUserProperty(propertyName, value);
    }

    /**
     * Logs a "purchase" event. The standard category, item, transaction and value params come from
     * the arguments, and currency is fixed at INR. Custom params add the current user id, status,
     * payment mode, the product tag and fixed app and client settings. Every value, the amount
     * included, is put as a String.
     */
    public static void userPurchaseData(String id, String type, String amount, String tag, String transactionId,
                                        String status, String paymentMode) {
        FirebaseAnalytics firebaseAnalytics = PathshalaApplication.getInstance().getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        bundle.putString(FirebaseAnalytics.Param.VALUE, amount);

        bundle.putString("user_id", String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));
        bundle.putString("app_mode", "prod");
        bundle.putString("status", status);
        bundle.putString("payment_mode", paymentMode);
        bundle.putString("client_id", String.valueOf(2241));
        bundle.putString("is_edustore_app", String.valueOf(false));
        bundle.putString("product_info", tag);
        firebaseAnalytics.logEvent("purchase", bundle);
    }


}
