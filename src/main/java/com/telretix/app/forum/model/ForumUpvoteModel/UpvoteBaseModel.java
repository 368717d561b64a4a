/*
 * Holds an upvote reply. Gson maps the JSON keys status, response and code onto these fields, and
 * the nested response object becomes an UpvoteResponse that callers read through the getter.
 */
package com.telretix.app.forum.model.ForumUpvoteModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpvoteBaseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private UpvoteResponse upvoteresponse;
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UpvoteResponse getUpvoteResponse() {
        return upvoteresponse;
    }

    public void setUpvoteResponse(UpvoteResponse response) {
        this.upvoteresponse = response;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
