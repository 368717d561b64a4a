/*
 * Gson envelope for a group member reply: code, status, and the "response" payload parsed into
 * GroupMemberData.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupMemberResponse {
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * A missing or null "response" key leaves this null, so callers should check before reading
     * members.
     */
    @SerializedName("response")
    @Expose
    private GroupMemberData groupMemberData;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupMemberData getGroupMemberData() {
        return groupMemberData;
    }

    public void setGroupMemberData(GroupMemberData groupMemberData) {
        this.groupMemberData = groupMemberData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
