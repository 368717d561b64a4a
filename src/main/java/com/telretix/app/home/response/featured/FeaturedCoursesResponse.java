package com.telretix.app.home.response.featured;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the featured courses.
 */
public class FeaturedCoursesResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when "response" is missing. Here the list is the response itself.
     */
    @SerializedName("response")
    @Expose
    private List<FeaturedCoursesDatum> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<FeaturedCoursesDatum> getResponse() {
        return response;
    }
}
