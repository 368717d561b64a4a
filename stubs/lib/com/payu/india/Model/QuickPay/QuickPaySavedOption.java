/*
 * Stand-in for a class of a newer PayU SDK than the served one (CheckoutPro 1.8.0 lacks it): only
 * the members the bundled com.payu sources call.
 */
package com.payu.india.Model.QuickPay;

/**
 * A saved payment option of the customer (title "BANK-XXXX", whether its gateway is up, its token
 * or VPA).
 */
public class QuickPaySavedOption {
    public String pgTitle;
    public boolean pgUP;
    public String pgDetails;

    public String getPgTitle() {
        return pgTitle;
    }

    public boolean isPgUP() {
        return pgUP;
    }

    public String getPgDetails() {
        return pgDetails;
    }
}
