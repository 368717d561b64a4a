package com.telretix.app.Educator.LiveCourse.Model.StudentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of the students of a live course.
 */
public class StudentBaseResponse {
    /**
     * Gson fills these by serialized name. A missing key leaves null or 0.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * A paged object whose rows are StudentData enrolments, each wrapping a user.
     */
    @SerializedName("response")
    @Expose
    private StudentListResponse response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public StudentListResponse getResponse() {
        return response;
    }
}
