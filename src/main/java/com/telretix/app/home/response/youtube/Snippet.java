package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Title and thumbnails of a YouTube class.
 */
public class Snippet implements Serializable {
    /**
     * Serializable because YoutubeSnippet, which holds it, is passed between screens. Every field
     * type must be serializable too.
     */
    @SerializedName("title")
    @Expose
    private String title;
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
