/*
 * Carries a single string that Gson reads or writes under the JSON key phone_otp, not under the
 * Java field name.
 */
package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPRequest {
    /**
     * Renaming the Java field is harmless, but changing this key changes what is sent or read.
     */
    @SerializedName("phone_otp")
    @Expose
    private String otpMobile;

    public String getOtpMobile() {
        return otpMobile;
    }

    public void setOtpMobile(String otpMobile) {
        this.otpMobile = otpMobile;
    }
}
