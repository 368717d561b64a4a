package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the user's attempted quizzes; the page is in "response".
 */
public class MyQuizListBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the key is absent; check it before reading the page.
     */
    @SerializedName("response")
    @Expose
    private MyQuizListResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public MyQuizListResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
