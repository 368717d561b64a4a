/*
 * Holds the total video duration for a chapter number, together with an upload type and a students
 * log. It has the same shape as CourseVideosDuration, keyed by chapter instead of course_id. Boxed
 * numbers stay null when their keys are missing.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosDuration {

    @SerializedName("total_duration")
    @Expose
    private Double totalDuration;

    /**
     * Boxed Integer taken from the chapter key, so it can be null and must be checked before
     * unboxing.
     */
    @SerializedName("chapter")
    @Expose
    private Integer chapter;

    @SerializedName("upload_type")
    @Expose
    private Object uploadType;

    /**
     * Entries are untyped, so each one arrives in the generic Gson shape for its JSON value; the
     * list stays null when the key is absent.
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

    public Integer getChapter() {
        return chapter;
    }

    public void setChapter(Integer chapter) {
        this.chapter = chapter;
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
