package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a YouTube class list or channel lookup.
 */
public class YoutubeResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * One shape serves both calls. The lookup fills channel_id, and the list fills data.
     */
    @SerializedName("response")
    @Expose
    private YoutubeData response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public YoutubeData getResponse() {
        return response;
    }
}
