package com.telretix.app.mycourse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Current counts of a video: like_video is the text "1" when the user likes it, view_count is
 * shown as is.
 */
public class CourseVideoViewResponse {

    /**
     * Text, not a number. Compare it with "1".
     */
    @SerializedName("like_video")
    @Expose
    private String like_video;
    /**
     * Kept as the server's text and shown without parsing.
     */
    @SerializedName("view_count")
    @Expose
    private String view_count;

    public String getLike_video() {
        return like_video;
    }

    public String getView_count() {
        return view_count;
    }
}
