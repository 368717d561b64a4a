package com.telretix.app.response.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a page of enrolled courses.
 */
public class MyCoursesResponse {
    /**
     * Null when the envelope has no response key.
     */
    @SerializedName("response")
    @Expose
    private MyCourseResponse response;

    public MyCourseResponse getResponse() {
        return response;
    }
}
