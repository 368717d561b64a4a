package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body that asks the server to send an OTP to a phone number.
 */
public class ContactRequest {
    /**
     * Sent as a string, so a leading zero or plus sign is kept as typed.
     */
    @SerializedName("phone")
    @Expose
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
