package com.telretix.app.forum.model.create_edit_comment_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import okhttp3.MultipartBody;

/**
 * A new comment on a post. parentId 0 means a top-level comment. The attachment is sent as its own
 * multipart part, so it is not part of the JSON body.
 */
public class CreateCommentInputModel {

    @SerializedName("post_id")
    @Expose
    private Integer postId;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * 0 marks a top-level comment. Boxed, so null leaves the key out of the JSON.
     */
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;
    /**
     * transient keeps Gson from serializing the part; the attachment travels as its own multipart
     * part.
     */
    private transient MultipartBody.Part attachment;

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setAttachment(MultipartBody.Part attachment) {
        this.attachment = attachment;
    }
}
