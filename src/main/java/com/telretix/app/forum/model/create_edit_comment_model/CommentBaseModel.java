/*
 * Reply wrapper whose JSON keys status, response and code Gson maps to these fields, with the
 * nested response becoming a CommentResponse.
 */
package com.telretix.app.forum.model.create_edit_comment_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentBaseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private CommentResponse commentResponse;
    @SerializedName("code")
    @Expose
    private Integer code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CommentResponse getCommentResponse() {
        return commentResponse;
    }

    public void setCommentResponse(CommentResponse response) {
        this.commentResponse = response;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
