/*
 * Maps a course id to a sold count under course_id and sold_count, using Long values throughout.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseSoldCount {

    /**
     * The fields have package access, unlike most other models here, which keep theirs private.
     */
    @SerializedName("course_id")
    @Expose
    Long courseId;

    @SerializedName("sold_count")
    @Expose
    Long soldCount;

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(Long soldCount) {
        this.soldCount = soldCount;
    }
}
