/*
 * One option of a multiple-choice question, mapped by Gson. Beside the answer text and ids it
 * carries an attempt count and a correct flag from the server. It also holds a local selection
 * flag that the UI sets. Only the attempt count and the selection have setters.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class McqModel {
    @SerializedName("correct")
    @Expose
    private Integer correct;
    @SerializedName("post_question_id")
    @Expose
    private Long postQuestionId;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * A primitive int that defaults to 0 when the key is absent.
     */
    @SerializedName("attempt_count")
    @Expose
    private int attemptCount;
    @SerializedName("option")
    @Expose
    private String option;
    /**
     * Has no serialization annotations and starts false. It is exposed as a Boolean boxed from the
     * primitive, so the getter never returns null.
     */
    private boolean isSelectedAnswer;

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public Long getId() {
        return id;
    }
    public Long getPostQuestionId() {
        return postQuestionId;
    }
    public Boolean getSelectedAnswer() {
        return isSelectedAnswer;
    }
    public void setSelectedAnswer(Boolean selectedAnswer) {
        isSelectedAnswer = selectedAnswer;
    }
    public Boolean getCorrectAnswer() {
        // The option is correct only when the value is exactly 1. A missing "correct" field leaves
        // it null, which counts as not correct.
        return correct != null && correct == 1;
    }
    public String getAnswer() {
        return option;
    }
}
