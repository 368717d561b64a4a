package com.telretix.app.Educator.LiveCourse.Adopter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a live quiz question while the educator edits it. The list is sent to the server
 * as JSON, so the field names are the wire names.
 */
public class LiveQuestionModel {
    /**
     * Has no getter or setter. It is set only through the constructor and serialized as "id".
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("option")
    @Expose
    private String option;
    /**
     * Defaults to false, so a new option is not marked correct until setCorrect(true).
     */
    @SerializedName("correct")
    @Expose
    private boolean correct;

    /**
     * The no-argument constructor Gson calls when reading these objects from JSON.
     */
    public LiveQuestionModel() {
    }

    public LiveQuestionModel(int id, String option, boolean correct) {
        this.id = id;
        this.option = option;
        this.correct = correct;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }
}
