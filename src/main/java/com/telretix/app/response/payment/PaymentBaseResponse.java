package com.telretix.app.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a course payment answer.
 */
public class PaymentBaseResponse {
    /**
     * Null when the envelope has no response key.
     */
    @SerializedName("response")
    @Expose
    private PaymentResponse response;

    public PaymentResponse getResponse() {
        return response;
    }
}
