package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for a quiz read with type quiz_result; the review is in "response".
 */
public class ReviewQuizBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the key is absent; check it before reading the score or questions.
     */
    @SerializedName("response")
    @Expose
    private ReviewQuizResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public ReviewQuizResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
