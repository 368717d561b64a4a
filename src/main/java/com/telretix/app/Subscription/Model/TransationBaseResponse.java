package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the payment list; the payments sit under "response".
 */
public class TransationBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the key is missing. The ViewModel posts this list unchanged, so observers get null
     * both on failure and when the list is absent.
     */
    @SerializedName("response")
    @Expose
    private List<TransationResponse> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<TransationResponse> getResponse() {
        return response;
    }
}
