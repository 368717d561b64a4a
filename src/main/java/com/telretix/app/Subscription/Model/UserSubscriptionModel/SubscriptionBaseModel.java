package com.telretix.app.Subscription.Model.UserSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of the user's educator subscriptions.
 */
public class SubscriptionBaseModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * The page sits under "response", unlike the e-book envelope, which uses "data". It is null
     * when the key is missing.
     */
    @SerializedName("response")
    @Expose
    private SubscriptionListResponse response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public SubscriptionListResponse getResponse() {
        return response;
    }
}
