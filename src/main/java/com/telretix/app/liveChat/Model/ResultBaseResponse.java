package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a live quiz result.
 */
public class ResultBaseResponse {
    @SerializedName("response")
    @Expose
    private GoLiveResponse goLiveResponse;

    /**
     * This is null when the envelope has no "response", so check it before reading the result.
     */
    public GoLiveResponse getGoLiveResponse() {
        return goLiveResponse;
    }
}
