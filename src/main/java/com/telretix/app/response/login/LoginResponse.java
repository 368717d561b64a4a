package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a password sign-in or sign-up: the session token. The presenter parses it from the
 * body's toString(), so it holds text fields only.
 */
public class LoginResponse {
    /**
     * Same keys as SocialAuthResponse, but here they sit at the top level of the body.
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
