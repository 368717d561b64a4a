package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The high-quality thumbnail.
 */
public class High {
    /**
     * Null when the "url" key is absent or null in the payload.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
