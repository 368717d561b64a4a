/*
 * Gson envelope for a member reply: code, status, and the "response" payload parsed into
 * Memberbaseresponse.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberModelResponse {
    /**
     * A primitive int that reads 0 when the JSON has no "code".
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private Memberbaseresponse memberbaseresponse;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Memberbaseresponse getMemberbaseresponse() {
        return memberbaseresponse;
    }

    public void setMemberbaseresponse(Memberbaseresponse memberbaseresponse) {
        this.memberbaseresponse = memberbaseresponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
