package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a follow or notification toggle. status is "1" when the toggle is now on.
 */
public class FollowBaseResponse {
    /**
     * Text rather than int, so the on state is compared as the string "1", not the number 1.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private ResponseMessage response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public ResponseMessage getResponse() {
        return response;
    }
}
