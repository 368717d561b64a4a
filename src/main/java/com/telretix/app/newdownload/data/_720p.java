package com.telretix.app.newdownload.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the converter's "720p" entry: the url of the 720p file.
 */
public class _720p {

    /**
     * Null when the response holds no url for this entry.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
