package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One quiz question with its options (key "optionx") and the solution shown in bookmarks.
 */
public class QuizQuestion {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("solution")
    @Expose
    private String solution;
    /**
     * The JSON key is "optionx", unlike "options" in ReviewQuizQuestion; keep the annotation if
     * the field is renamed.
     */
    @SerializedName("optionx")
    @Expose
    private List<QuizOption> optionx;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    /**
     * Null when the key is absent.
     */
    public List<QuizOption> getOptionx() {
        return optionx;
    }
}
