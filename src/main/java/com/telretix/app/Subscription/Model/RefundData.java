package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome text of a refund request.
 */
public class RefundData {
    /**
     * The refund screen opens its dialog only when msg is non-null, and it shows the text
     * unchanged.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }
}
