package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The option the user picked for one question, matched to questions by question id.
 */
public class ReviewQuizAnswer {

    /**
     * Compare with ReviewQuizQuestion id; answerId is compared with ReviewQuizOption id.
     */
    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("answer_id")
    @Expose
    private int answerId;

    public int getQuestionId() {
        return questionId;
    }

    public int getAnswerId() {
        return answerId;
    }
}
