package com.telretix.app.mycourse.model.RatingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for a course or subscription rating reply; the ratings and reviews are in "response".
 */
public class RatingResponse {

    /**
     * 0 when the reply has no "code".
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Response is this package's model of the rating payload, not a Retrofit or OkHttp class.
     */
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public Response getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
