package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.forum.model.feedserviceoutput.Reply;

/**
 * Reply to posting a reply to a comment; the stored reply is in "data".
 */
public class CommentReplyFeedModel {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the reply carries no "data" object; check it before reading the reply.
     */
    @SerializedName("data")
    @Expose
    private Reply data;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public Reply getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
