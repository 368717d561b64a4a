package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * Video row under a chapter in the multi-level outline (level 1). locked is true until the course
 * is bought or the video is free; duration is seconds as text.
 */
public class ChapterVideo extends RecyclerViewItem {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("video")
    private String video;
    /**
     * Kept as text, so parse it before any arithmetic. It is null when the key is missing.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    /**
     * A missing key leaves false, which reads as unlocked.
     */
    @Expose
    @SerializedName("locked")
    private boolean locked;

    // Videos are drawn at level 1 of the multi-level list
    protected ChapterVideo() {
        super(1);
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getDuration() {
        return duration;
    }

    public boolean getLocked() {
        return locked;
    }
}
