package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of a social sign-in answer: the session token.
 */
public class SocialAuthResponse {
    /**
     * Same keys as LoginResponse, but reached through SocialAuthBaseResponse rather than at the
     * top level.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
