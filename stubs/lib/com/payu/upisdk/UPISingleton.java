/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.upisdk;

import com.payu.upisdk.callbacks.PayUUPICallback;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The UPI callback of the current payment and the UPI apps found available.
 */
public enum UPISingleton {
    SINGLETON;

    public volatile PayUUPICallback callback;
    public final Set<String> paymentOptions = Collections.synchronizedSet(new LinkedHashSet<String>());
}
