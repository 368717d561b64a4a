package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body that opens a quiz attempt.
 */
public class AttemptRequest {
    /**
     * The quiz id is sent as text under quiz_id, not as a number.
     */
    @SerializedName("quiz_id")
    @Expose
    private String quizId;

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }
}
