package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Title and thumbnails of a live class item.
 */
public class Snippet {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Each link of getThumbnails().getHigh().getUrl() can be null, so check every step.
     */
    @SerializedName("thumbnails")
    @Expose
    private Thumbnails thumbnails;

    public String getTitle() {
        return title;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }
}
