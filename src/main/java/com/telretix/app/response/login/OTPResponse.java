package com.telretix.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Validation errors of an OTP request, one list of messages per field.
 */
public class OTPResponse {
    /**
     * This is null when phone had no error, so check it before reading the first message.
     */
    @SerializedName("phone")
    @Expose
    private List<String> phone;

    public List<String> getPhone() {
        return phone;
    }
}
