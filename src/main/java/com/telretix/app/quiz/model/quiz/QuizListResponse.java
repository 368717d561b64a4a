package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of quizzes. The list stays null when the key is absent.
 */
public class QuizListResponse {

    @SerializedName("data")
    @Expose
    private List<QuizListDatum> data;

    /**
     * May return null when the key is absent; check it before iterating.
     */
    public List<QuizListDatum> getData() {
        return data;
    }
}
