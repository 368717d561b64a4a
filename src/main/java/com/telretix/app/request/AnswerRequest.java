package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for one chosen quiz answer.
 */
public class AnswerRequest {
    @SerializedName("question_id")
    @Expose
    private int questionId;

    @SerializedName("answer_id")
    @Expose
    private int answerId;

    /**
     * This is the id from QuizAttemptsResponse; any field left unset is sent as 0.
     */
    @SerializedName("quiz_attempt_id")
    @Expose
    private int quizAttemptId;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setQuizAttemptId(int quizAttemptId) {
        this.quizAttemptId = quizAttemptId;
    }
}
