/*
 * Describes a course's total video duration along with an upload type and a students log, all
 * filled by Gson. The duration is a boxed Double and the id is a boxed Integer, so either may be
 * null. The loosely typed fields take whatever JSON shape arrives.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseVideosDuration {

    @SerializedName("total_duration")
    @Expose
    private Double totalDuration;

    @SerializedName("course_id")
    @Expose
    private Integer courseId;

    /**
     * Declared as Object, so Gson stores a JSON string as String, a number as Double, an object as
     * a map and an array as a list.
     */
    @SerializedName("upload_type")
    @Expose
    private Object uploadType;

    /**
     * The element type is Object, so each entry arrives in the generic Gson shape and callers must
     * cast it; the list is null when the key is absent.
     */
    @SerializedName("students_log")
    @Expose
    private List<Object> studentsLog = null;

    public Double getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Double totalDuration) {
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

    public List<Object> getStudentsLog() {
        return studentsLog;
    }

    public void setStudentsLog(List<Object> studentsLog) {
        this.studentsLog = studentsLog;
    }

}
