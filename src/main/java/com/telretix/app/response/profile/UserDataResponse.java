package com.telretix.app.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the current user's data.
 */
public class UserDataResponse {
    /**
     * Null when the envelope has no response key.
     */
    @SerializedName("response")
    @Expose
    private UserResponse response;

    public UserResponse getResponse() {
        return response;
    }
}
