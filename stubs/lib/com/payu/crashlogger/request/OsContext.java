/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.crashlogger.request;

/**
 * OS details of a crash event (none of its fields are read).
 */
public class OsContext {
}
