/*
 * Holds one answer choice of a post question as mapped by Gson: its id, the id of the question it
 * belongs to, the option text and a correctness value.
 */
package com.telretix.app.forum.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Links this option to its question by id. Nothing in this class checks that the two match.
     */
    @SerializedName("post_question_id")
    @Expose
    private Integer postQuestionId;
    @SerializedName("option")
    @Expose
    private String option;
    /**
     * An Integer, so an absent key gives null. This is distinct from 0 and must be checked before
     * unboxing.
     */
    @SerializedName("correct")
    @Expose
    private Integer correct;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPostQuestionId() {
        return postQuestionId;
    }

    public void setPostQuestionId(Integer postQuestionId) {
        this.postQuestionId = postQuestionId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public Integer getCorrect() {
        return correct;
    }

    public void setCorrect(Integer correct) {
        this.correct = correct;
    }

}
