package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the quiz list; the page of quizzes is in "response".
 */
public class QuizListBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the key is absent; check it before reading the list.
     */
    @SerializedName("response")
    @Expose
    private QuizListResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public QuizListResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
