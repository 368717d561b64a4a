package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply for the course detail screen; the course is in "data".
 */
public class NewCourseDetailResponse {

    /**
     * Null when the reply has no "data"; check it before reading the course.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
