package com.telretix.app.home.response.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of a course list.
 */
public class PopularCoursesResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Here "response" is an object wrapping "data", unlike the banner and category envelopes where
     * it is the list.
     */
    @SerializedName("response")
    @Expose
    private PopularCoursesData response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public PopularCoursesData getResponse() {
        return response;
    }
}
