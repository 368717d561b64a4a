package com.telretix.app.Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.login.CommonResponse;

/**
 * Answer to a password change; response holds the message shown to the user.
 */
public class PasswordModel {
    /**
     * Null when the reply has no "response" key.
     */
    @SerializedName("response")
    @Expose
    private CommonResponse response;

    public CommonResponse getResponse() {
        return response;
    }
}
