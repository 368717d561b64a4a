/*
 * Holds an option value string and a boolean answer flag, with no serialization annotations.
 */
package com.telretix.app.forum.model;

public class PostQuestionModel {

    private boolean isAnswer;
    /**
     * Starts empty rather than null, so it can be read before any set.
     */
    private  String option_value = "";

    public String getOption_value() {
        return option_value;
    }

    public void setOption_value(String option_value) {
        this.option_value = option_value;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

}
