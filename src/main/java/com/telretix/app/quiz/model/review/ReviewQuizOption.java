package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a reviewed question; correct marks the right answer.
 */
public class ReviewQuizOption {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("correct")
    @Expose
    private boolean correct;

    public int getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    /**
     * Named getCorrect, unlike isCorrect in QuizOption.
     */
    public boolean getCorrect() {
        return correct;
    }
}
