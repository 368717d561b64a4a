package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a quiz question. The question screen also builds these by hand to remember the
 * pick per row, with the option text "5" meaning nothing picked yet.
 */
public class QuizOption {

    /**
     * A hand-built row has only the fields set by the setters below; correct stays false.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public String getOption() {
        return option;
    }

    /**
     * The question screen also uses this setter to store the "5" placeholder, meaning no option is
     * picked yet.
     */
    public void setOption(String option) {
        this.option = option;
    }

    public boolean isCorrect() {
        return correct;
    }
}
