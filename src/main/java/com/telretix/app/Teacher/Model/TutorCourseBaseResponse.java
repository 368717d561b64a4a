package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of the courses of a tutor.
 */
public class TutorCourseBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed Integer, so it is null when the key is missing; check for null before unboxing or
     * comparing with ==.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("response")
    @Expose
    private TutorModelClass response;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public TutorModelClass getResponse() {
        return response;
    }
}
