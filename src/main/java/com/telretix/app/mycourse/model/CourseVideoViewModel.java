package com.telretix.app.mycourse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a video view or like update: code 200 means it was applied, and the video's current
 * counts are in "response".
 */
public class CourseVideoViewModel {

    /**
     * Gson leaves this at 0 when the reply has no "code".
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Read it only after checking that code is 200.
     */
    @SerializedName("response")
    @Expose
    private CourseVideoViewResponse videoViewResponse;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public CourseVideoViewResponse getVideoViewResponse() {
        return videoViewResponse;
    }

    public String getStatus() {
        return status;
    }
}
