package com.telretix.app.forum.model.upvotecommentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The comment being upvoted and its post.
 */
public class UpvoteCommentInputModel {

    /**
     * Boxed, so a field never set stays null, and Gson leaves null fields out of the request by
     * default.
     */
    @SerializedName("post_id")
    @Expose
    private Integer postId;
    @SerializedName("comment_id")
    @Expose
    private Integer commentId;

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }
}
