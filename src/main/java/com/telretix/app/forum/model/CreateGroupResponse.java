package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating or editing a group; the saved group is in "response".
 */
public class CreateGroupResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * The group sits under "response", not "data" as in the reply model; null when absent.
     */
    @SerializedName("response")
    @Expose
    private GroupData response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public GroupData getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
