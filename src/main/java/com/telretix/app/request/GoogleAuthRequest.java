package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for the social sign-in endpoint: the Google account's email, or the Facebook
 * access token.
 */
public class GoogleAuthRequest {
    /**
     * Despite the class name, this is also used for Facebook: email is set for Google, token for
     * Facebook.
     */
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("token")
    @Expose
    private String token;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
