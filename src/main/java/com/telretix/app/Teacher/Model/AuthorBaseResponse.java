package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the tutor page; the tutor sits under "response".
 */
public class AuthorBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * The tutor object sits under "response". It is null when the key is missing.
     */
    @SerializedName("response")
    @Expose
    private AuthorResponse response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public AuthorResponse getResponse() {
        return response;
    }
}
