package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a refund request; status is "success" when it was accepted.
 */
public class RefundResponse {
    /**
     * The refund screen checks only status, comparing it with "success" while ignoring case. code
     * is not consulted there.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private RefundData response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public RefundData getResponse() {
        return response;
    }
}
