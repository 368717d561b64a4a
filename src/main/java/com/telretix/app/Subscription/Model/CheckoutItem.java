package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One course line of a transaction.
 */
public class CheckoutItem {
    /**
     * Gson leaves this null when course_details is missing from the line.
     */
    @SerializedName("course_details")
    @Expose
    private CourseDetails courseDetails;

    public CourseDetails getCourseDetails() {
        return courseDetails;
    }
}
