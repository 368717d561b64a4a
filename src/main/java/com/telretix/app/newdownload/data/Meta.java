package com.telretix.app.newdownload.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "meta" object of a download lookup response: the video's title and
 * duration.
 */
public class Meta {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Duration arrives as text and is not parsed here; either field is null when missing.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }
}
