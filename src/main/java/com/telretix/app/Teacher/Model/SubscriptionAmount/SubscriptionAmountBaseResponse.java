package com.telretix.app.Teacher.Model.SubscriptionAmount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the credits that can be applied to a purchase.
 */
public class SubscriptionAmountBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Resolves to Response in this same package, since no other Response is imported.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public Response getResponse() {
        return response;
    }
}
