package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.liveClasses.model.LiveClassesItem;

import java.util.List;

/**
 * Envelope of the user's live classes.
 */
public class LiveClassesResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * The list sits under "response", like the other envelopes with status and code. It is null
     * when the key is missing.
     */
    @SerializedName("response")
    @Expose
    private List<LiveClassesItem> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<LiveClassesItem> getResponse() {
        return response;
    }
}
