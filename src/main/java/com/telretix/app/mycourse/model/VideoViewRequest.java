package com.telretix.app.mycourse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The update to send for a video: type says whether it is a view or a like.
 */
public class VideoViewRequest {

    /**
     * Either a view or a like, as the class comment says. It is sent as text.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Sent as text even when the id is numeric.
     */
    @SerializedName("video_id")
    @Expose
    private String video_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
