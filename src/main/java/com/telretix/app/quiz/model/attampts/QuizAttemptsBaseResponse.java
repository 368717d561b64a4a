package com.telretix.app.quiz.model.attampts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for opening a quiz attempt: code, status and the new attempt in "response".
 */
public class QuizAttemptsBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Null when the key is absent, so check it before reading the attempt id.
     */
    @SerializedName("response")
    @Expose
    private QuizAttemptsResponse response;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public QuizAttemptsResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
