package com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a live quiz; correct above 0 marks an answer.
 */
public class Options {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("option")
    @Expose
    private String option;
    /**
     * A numeric flag. Any value above 0 marks the option correct; 0, or a missing key, does not.
     */
    @SerializedName("correct")
    @Expose
    private int correct;

    public int getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public int getCorrect() {
        return correct;
    }
}
