package com.telretix.app.Follow.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a page of educators, institutes or users.
 */
public class EducatorBaseResponse {
    /**
     * Null when the reply has no "response" key.
     */
    @SerializedName("response")
    @Expose
    private EducatorResponse response;

    public EducatorResponse getResponse() {
        return response;
    }
}
