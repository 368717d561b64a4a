package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for a quiz started with type start_quiz; the quiz and its questions are in "response".
 */
public class StartQuizBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the key is absent; check it before reading the quiz or its questions.
     */
    @SerializedName("response")
    @Expose
    private StartQuizResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public StartQuizResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
