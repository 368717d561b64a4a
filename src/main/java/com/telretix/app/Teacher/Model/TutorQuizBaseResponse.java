package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one page of the quizzes of a tutor.
 */
public class TutorQuizBaseResponse {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed Integer, so it is null when the key is missing; check for null before unboxing.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("response")
    @Expose
    private QuizModelClass response;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public QuizModelClass getResponse() {
        return response;
    }
}
