/*
 * Carries one attempt at a post question, with Gson mapping post_id, post_question_id and attempt
 * onto the fields.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostAttemptQuestionModel {

    /**
     * Boxed Long, so an absent id stays null rather than zero, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("post_id")
    @Expose
    Long post_id;
    @SerializedName("post_question_id")
    @Expose
    Long post_question_id;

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

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    /**
     * Declared below its accessors, which Java allows because field position in a class does not
     * affect access.
     */
    @SerializedName("attempt")
    @Expose
    String attempt;




}
