/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.socketverification.socket;

/**
 * Base of the UPI payment verifiers (socket or polling).
 */
public abstract class VerificationHandler {
    public abstract void onTranscationCancelled();
}
