package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a social sign-in answer.
 */
public class SocialAuthBaseResponse {
    /**
     * Unlike LoginResponse, the token here is nested under response.
     */
    @SerializedName("response")
    @Expose
    private SocialAuthResponse response;

    public SocialAuthResponse getResponse() {
        return response;
    }
}
