package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One thumbnail size.
 */
public class ThumbnailImage implements Serializable {
    /**
     * Serializable so the thumbnails inside a YoutubeSnippet serialize with it.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
