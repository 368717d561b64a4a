package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for password sign-in.
 */
public class SignInRequest {
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The password is sent as given; nothing in this class trims or hashes it.
     */
    @SerializedName("password")
    @Expose
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
