package com.telretix.app.liveChat.Interface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of stored live chat messages, newest first.
 */
public class LoadPageResponse {
    @SerializedName("data")
    @Expose
    private List<RoomModelResponse> data;

    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    public List<RoomModelResponse> getData() {
        return data;
    }

    /**
     * This is null when the key is missing or null in the JSON, so check it before requesting
     * another page.
     */
    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
