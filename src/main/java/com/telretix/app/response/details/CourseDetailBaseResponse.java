package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a course's details.
 */
public class CourseDetailBaseResponse {
    /**
     * The course sits under response, which is null if that key is missing from the body.
     */
    @SerializedName("response")
    @Expose
    private CourseDetailResponse response;

    public CourseDetailResponse getResponse() {
        return response;
    }
}
