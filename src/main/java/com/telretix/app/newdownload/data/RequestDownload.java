package com.telretix.app.newdownload.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the "convert" request: the url of the video to look up.
 */
public class RequestDownload {

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * The url is fixed at construction; Gson writes it under the "url" key.
     */
    public RequestDownload(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
