package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for a password reset mail.
 */
public class ForgotPasswordRequest {
    /**
     * Sent under the key email; this body carries no other field.
     */
    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
