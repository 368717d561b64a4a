/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;

import com.payu.upisdk.callbacks.PayUUPICallback;

/**
 * Base of the wrappers around the optional UPI app modules.
 */
public abstract class BasePaymentWrapper {
    public PayUUPICallback upiCallback;

    public abstract void checkPaymentAvailability(Context context, String merchantKey, String paymentOptionHash,
                                                  String userCredentials) throws Exception;

    public abstract void makePayment(Activity activity, String postData);
}
