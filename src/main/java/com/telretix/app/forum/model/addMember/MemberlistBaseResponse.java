package com.telretix.app.forum.model.addMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the member suggestions of a group; the page is in "response".
 */
public class MemberlistBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the reply lacks "response", so check it before calling getData.
     */
    @SerializedName("response")
    @Expose
    private MemberListResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public MemberListResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
