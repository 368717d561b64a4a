package com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the student search; the matches sit under "response".
 */
public class SearchStudentModel {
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
     * A plain list with no total or per_page, so search results come unpaged. It is null when the
     * key is absent.
     */
    @SerializedName("response")
    @Expose
    private List<StudentResponse> response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<StudentResponse> getResponse() {
        return response;
    }
}
