package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option the user picked in a feed question. The feed also adds these locally after a
 * successful answer, so it shows the result without reloading.
 */
public class UserAttemptModel {

    /**
     * Boxed Longs: unset fields stay null, and Gson leaves null fields out of the JSON by default.
     */
    @SerializedName("attempted_id")
    @Expose
    private Long attempted_id;
    @SerializedName("post_id")
    @Expose
    private Long post_id;
    @SerializedName("post_question_id")
    @Expose
    private Long post_question_id;

    public Long getAttempted_id() {
        return attempted_id;
    }

    /**
     * Set on locally built entries after a successful answer, so the feed matches what a reload
     * would show.
     */
    public void setAttempted_id(Long attempted_id) {
        this.attempted_id = attempted_id;
    }

    public void setPost_id(Long post_id) {
        this.post_id = post_id;
    }

    public void setPost_question_id(Long post_question_id) {
        this.post_question_id = post_question_id;
    }
}
