/*
 * Gson envelope for a group detail reply: a numeric code, a status string, and the payload read
 * from the "response" key into GroupDetails.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupDetailBaseResponse {
    /**
     * A primitive int, so a reply without "code" reads 0 rather than null.
     */
    @SerializedName("code")
    @Expose
    private  int code;
    @SerializedName("response")
    @Expose
    private GroupDetails groupDetails;
    @SerializedName("status")
    @Expose
    private String status;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupDetails getGroupDetails() {
        return groupDetails;
    }

    public void setGroupDetails(GroupDetails groupDetails) {
        this.groupDetails = groupDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
