package com.telretix.app.forum.model.getcommentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for one page of comments on a post; the page is in "response".
 */
public class GetCommentListModel {

    /**
     * A primitive int, so a reply without "code" reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the reply has no "response" key.
     */
    @SerializedName("response")
    @Expose
    private CommentListResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public CommentListResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
