package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed OTP request.
 */
public class OTPBaseResponse {
    /**
     * This is null when the error body has another shape.
     */
    @SerializedName("response")
    @Expose
    private OTPResponse response;

    public OTPResponse getResponse() {
        return response;
    }
}
