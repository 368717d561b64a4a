package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.search.QuizDatum;

import java.util.List;

/**
 * Quizzes of a home section.
 */
public class QuizzesResponse {
    /**
     * Null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    private List<QuizDatum> data;

    public List<QuizDatum> getData() {
        return data;
    }
}
