/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.socketverification.bean;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

/**
 * Where verification errors and cancellation are reported.
 */
public enum SocketEventHolder {
    SINGLETON;

    public volatile PayUSocketEventListener errorEventListener;
}
