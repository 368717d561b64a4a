package com.telretix.app.newdownload.rapiddownloadapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the downloader's "dl" response: its status and the download link.
 */
public class RadidDownloadResponse {

    /**
     * Status is kept as raw text; callers compare it themselves before using the link.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("link")
    @Expose
    private String link;

    public String getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }
}
