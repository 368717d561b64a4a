package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the subscriptions an educator offers. The screen also builds one around a single
 * subscription, with the HTTP code and message.
 */
public class SubscriptionBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private List<SubscriptionResponse> response;

    /**
     * Gson uses this no-argument constructor when reading a reply.
     */
    public SubscriptionBaseResponse() {
    }

    /**
     * Argument order is code, list, status, which is not the field order of the class.
     */
    public SubscriptionBaseResponse(int code, List<SubscriptionResponse> response, String status) {
        this.code = code;
        this.response = response;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<SubscriptionResponse> getResponse() {
        return response;
    }
}
