package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The course bought in a checkout line.
 */
public class CourseDetails {
    /**
     * The course name is the only course field mapped here.
     */
    @SerializedName("course_name")
    @Expose
    private String courseName;

    public String getCourseName() {
        return courseName;
    }
}
