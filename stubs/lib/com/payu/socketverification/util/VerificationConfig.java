/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.socketverification.util;

/**
 * Where and how often a UPI payment is polled.
 */
public class VerificationConfig {
    public String baseUrl;
    public String paymentId;
    /** Seconds between two verify requests. */
    public int pollingInterval;
}
