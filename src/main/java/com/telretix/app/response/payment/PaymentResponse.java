package com.telretix.app.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.common.payment.package_checkout.Payudata;

/**
 * Payload of a course payment answer: the PayU order data the cart checkout is paid with.
 */
public class PaymentResponse {
    /**
     * Null when the answer carries no payudata, so check it before starting checkout.
     */
    @SerializedName("payudata")
    @Expose
    private Payudata payudata;

    public Payudata getPayudata() {
        return payudata;
    }
}
