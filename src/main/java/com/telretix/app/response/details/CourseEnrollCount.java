/*
 * Maps a course id to the number of enrolled users under course_id and enrolled_count.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseEnrollCount {

    /**
     * The fields have package access, so classes in this package can read them without the
     * getters.
     */
    @SerializedName("course_id")
    @Expose
    Long courseId;

    @SerializedName("enrolled_count")
    @Expose
    Long enrollCount;

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(Long enrollCount) {
        this.enrollCount = enrollCount;
    }
}
