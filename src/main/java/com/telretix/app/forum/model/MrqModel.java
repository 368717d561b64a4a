/*
 * One answer option for a multiple-response question, built in code from its text, a correct flag
 * and a selected flag. It has no Gson mapping. All three values are boxed and can change later
 * through setters, and the two flags may be null.
 */
package com.telretix.app.forum.model;

public class MrqModel {
    private Boolean isSelectedAnswer;
    private Boolean isCorrectAnswer;
    private String answer;
    /**
     * Note the argument order: answer text first, then the correct flag, then the selected flag.
     */
    public MrqModel(String answer,Boolean isCorrectAnswer,Boolean isSelectedAnswer)
    {
        this.answer = answer;
        this.isCorrectAnswer = isCorrectAnswer;
        this.isSelectedAnswer = isSelectedAnswer;
    }

    public Boolean getSelectedAnswer() {
        return isSelectedAnswer;
    }

    public void setSelectedAnswer(Boolean selectedAnswer) {
        isSelectedAnswer = selectedAnswer;
    }

    public Boolean getCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setCorrectAnswer(Boolean correctAnswer) {
        isCorrectAnswer = correctAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
