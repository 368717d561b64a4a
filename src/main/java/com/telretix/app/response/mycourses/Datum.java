package com.telretix.app.response.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One enrolled course; isAdView marks an ad row and is not sent by the server.
 */
public class Datum {
    /**
     * A primitive int, so a missing course_id reads as 0, not null.
     */
    @SerializedName("course_id")
    @Expose
    private int courseId;

    @SerializedName("course")
    @Expose
    private Course course;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("validity")
    @Expose
    private String validity;

    /**
     * Boxed Double: a missing key gives null, and unboxing it into a double throws
     * NullPointerException.
     */
    @SerializedName("progress_percentage")
    @Expose
    private Double progress_percentage;

    /**
     * This field has neither SerializedName nor Expose, and no setter exists, so it stays false
     * unless something outside this class sets it.
     */
    private boolean isAdView;

    public int getCourseId() {
        return courseId;
    }

    public Course getCourse() {
        return course;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getValidity() {
        return validity;
    }

    public Double getProgress_percentage() {
        return progress_percentage;
    }

    public boolean isAdView() {
        return isAdView;
    }
}
