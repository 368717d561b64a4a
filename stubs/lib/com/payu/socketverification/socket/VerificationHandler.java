package com.payu.socketverification.socket;

/**
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only the members the bundled com.payu sources call.
 * Base of the UPI payment verifiers (socket or polling).
 */
public abstract class VerificationHandler {
    public abstract void onTranscationCancelled();
}
