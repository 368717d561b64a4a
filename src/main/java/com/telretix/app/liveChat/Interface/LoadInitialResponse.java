package com.telretix.app.liveChat.Interface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a page of stored live chat messages.
 */
public class LoadInitialResponse {
    @SerializedName("response")
    @Expose
    private LoadPageResponse loadPageResponse;

    /**
     * This is null when the JSON has no "response" object.
     */
    public LoadPageResponse getLoadPageResponse() {
        return loadPageResponse;
    }
}
