package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * One option of a solved question; correct marks the right answer and id is compared with the
 * user's answer id.
 */
public class MTROption {

    private String id;
    private String option;
    private String option_regional;
    private boolean correct;

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public String getOption_regional() {
        return option_regional;
    }

    /**
     * A native boolean here, unlike MockTestOption, where correct is the text "true" or "false".
     */
    public boolean isCorrect() {
        return correct;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTROption{" +
                "id='" + id + '\'' +
                ", option='" + option + '\'' +
                ", option_regional='" + option_regional + '\'' +
                ", correct=" + correct +
                '}';
    }
}
