/*
 * Gson-mapped record of one attempt that links a user, a post and a post question, with its own id
 * and an attempted id. Each field is a boxed Long read from the JSON key named in its annotation.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttemptedResponseModel {
    /**
     * Boxed Long means a key missing from the JSON stays null rather than 0, so callers must check
     * before unboxing.
     */
    @SerializedName("user_id")
    @Expose
    Long user_id;
    @SerializedName("post_id")
    @Expose
    Long  post_id;
    @SerializedName("post_question_id")
    @Expose
    Long post_question_id;
    @SerializedName("id")
    @Expose
    Long id;
    /**
     * Held separately from id; nothing in this class relates the two values.
     */
    @SerializedName("attempted_id")
    @Expose
    Long attempted_id;

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getPost_id() {
        return post_id;
    }

    public void setPost_id(Long post_id) {
        this.post_id = post_id;
    }

    public Long getPost_question_id() {
        return post_question_id;
    }

    public void setPost_question_id(Long post_question_id) {
        this.post_question_id = post_question_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAttempted_id() {
        return attempted_id;
    }

    public void setAttempted_id(Long attempted_id) {
        this.attempted_id = attempted_id;
    }
}
