package com.telretix.app.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.common.payment.package_checkout.Payudata;

/**
 * Answer to a teacher-subscription checkout: the PayU parameters of the new transaction.
 */
public class PaymentResponse {
    /**
     * The PayU parameters sit under "response". This is null when the key is absent.
     */
    @SerializedName("response")
    @Expose
    private Payudata response;

    public Payudata getResponse() {
        return response;
    }
}
