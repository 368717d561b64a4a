package com.telretix.app.Educator.LiveCourse.Model.progressiveModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the progressive courses the educator can link to a live course.
 */
public class ProgressiveBaseResponse {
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
     * A plain list with no total or per_page, so it is read as one batch. It is null when the key
     * is absent.
     */
    @SerializedName("response")
    @Expose
    private List<ProgressiveData> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<ProgressiveData> getResponse() {
        return response;
    }
}
