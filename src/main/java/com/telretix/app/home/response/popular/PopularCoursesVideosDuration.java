/*
 * Gson-mapped entry of a course's videos_duration list: the course id, a total duration and an
 * upload type. Both of the latter are Object-typed, so they hold whatever JSON shape arrives.
 */
package com.telretix.app.home.response.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularCoursesVideosDuration {

    /**
     * A numeric total_duration becomes a Double and a quoted one becomes a String, so callers must
     * check the type before casting.
     */
    @SerializedName("total_duration")
    @Expose
    private Object totalDuration;
    @SerializedName("course_id")
    @Expose
    private Integer courseId;
    @SerializedName("upload_type")
    @Expose
    private Object uploadType;

    public Object getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Object totalDuration) {
        this.totalDuration = totalDuration;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Object getUploadType() {
        return uploadType;
    }

    public void setUploadType(Object uploadType) {
        this.uploadType = uploadType;
    }

}
