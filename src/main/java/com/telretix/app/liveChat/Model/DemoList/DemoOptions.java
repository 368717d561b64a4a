/*
 * Plain holder for one quiz option: its text, whether it is the correct answer, and a whole-number
 * percentage, all set together in the constructor.
 */
package com.telretix.app.liveChat.Model.DemoList;

public class DemoOptions {
    private String option;
    private boolean isCorrectAnswer;
    /**
     * Stored exactly as given; nothing here limits it to 0 to 100 or ties it to the other options'
     * percentages.
     */
    private int percentage;

    public DemoOptions(String option, boolean isCorrectAnswer, int percentage) {
        this.option = option;
        this.isCorrectAnswer = isCorrectAnswer;
        this.percentage = percentage;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setCorrectAnswer(boolean correctAnswer) {
        isCorrectAnswer = correctAnswer;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
