/*
 * Holds one answer record from a mock test attempt: the question and chosen answer ids, the
 * section, test and attempt ids, a bookmark flag and the time spent. Every field is a plain
 * property with a getter and a setter and no checks, so any value is accepted, including null ids.
 * MockTestSectionMain reads the bookmark flag and the question id to pick out bookmarked
 * questions.
 */
package com.telretix.app.mocktest.model.mock_test;

import org.jetbrains.annotations.NotNull;

public class MockTestAnswer {

    private String mocktest_section_id;
    /**
     * Starts as false until set. MockTestSectionMain.getBookQuestions treats only true as
     * bookmarked.
     */
    private boolean bookmarked;
    private String id;
    /**
     * MockTestSectionMain.getBookQuestions compares this with MockTestQuestion ids using
     * String.equals, so it must hold exactly the same text as the question's id.
     */
    private String question_id;
    private String answer_id;
    private String mocktest_id;
    private String mocktest_attempt_id;
    /**
     * Because it is a primitive, it reads 0 when never set, not null. This class does not fix a
     * unit.
     */
    private int time_spent;

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public boolean getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public String getMocktest_attempt_id() {
        return mocktest_attempt_id;
    }

    public void setMocktest_attempt_id(String mocktest_attempt_id) {
        this.mocktest_attempt_id = mocktest_attempt_id;
    }

    public int getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(int time_spent) {
        this.time_spent = time_spent;
    }

    @NotNull
    @Override
    public String toString() {
        // The output is labelled NewMockTestAnswer and puts quotes even around the boolean and int
        // values, for example bookmarked='true' and time_spent='0'.
        return "NewMockTestAnswer{" +
                "mocktest_section_id='" + mocktest_section_id + '\'' +
                ", bookmarked='" + bookmarked + '\'' +
                ", id='" + id + '\'' +
                ", question_id='" + question_id + '\'' +
                ", answer_id='" + answer_id + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", mocktest_attempt_id='" + mocktest_attempt_id + '\'' +
                ", time_spent='" + time_spent + '\'' +
                '}';
    }
}
