package com.telretix.app.account.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.chat.User;

/**
 * Envelope of the signed-in user's profile (details, profile update, own followers summary).
 */
public class FollowBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * This User is the chat response model, not the follower User of usersocialstatus.
     */
    @SerializedName("response")
    @Expose
    private User response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public User getResponse() {
        return response;
    }
}
