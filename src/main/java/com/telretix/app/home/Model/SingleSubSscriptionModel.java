package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;

/**
 * Envelope of a single educator subscription.
 */
public class SingleSubSscriptionModel {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive int, so a reply without "code" reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the reply has no "response".
     */
    @SerializedName("response")
    @Expose
    private SubscriptionResponse response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public SubscriptionResponse getResponse() {
        return response;
    }
}
