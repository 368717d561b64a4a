package com.telretix.app.mocktest.model.mock_test;

import org.jetbrains.annotations.NotNull;

/**
 * One option of a mock test question. correct arrives as the text "true" or "false".
 */
public class MockTestOption {

    private String id;
    private String option;
    private String option_regional;
    private String correct;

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
     * Compare with "true" ignoring case. Boolean.parseBoolean also turns null into false.
     */
    public String getCorrect() {
        return correct;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestOption{" +
                "id='" + id + '\'' +
                ", option='" + option + '\'' +
                ", option_regional='" + option_regional + '\'' +
                ", correct='" + correct + '\'' +
                '}';
    }
}
