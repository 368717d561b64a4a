package com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the classes of one live course.
 */
public class LiveClassBaseResponse {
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
     * A plain list, not a paged object as in the course and quiz envelopes. It is null when the
     * key is absent.
     */
    @SerializedName("response")
    @Expose
    private List<ClassResponse> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<ClassResponse> getResponse() {
        return response;
    }
}
