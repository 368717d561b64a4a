package com.telretix.app.newcourse.coursereview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for one page of course reviews; the page is in "response".
 */
public class ReviewResponse {

    /**
     * An int, so a missing "code" reads as 0 rather than null.
     */
    @Expose
    @SerializedName("code")
    private int code;
    /**
     * Null when "response" is absent; check it before calling getData().
     */
    @Expose
    @SerializedName("response")
    private ReviewData response;
    @Expose
    @SerializedName("status")
    private String status;

    public int getCode() {
        return code;
    }

    public ReviewData getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
