/*
 * Flat record of one bookmarked mock test answer: identifiers for the test, attempt, section,
 * question and answer, plus the bookmark flag and time spent. Every field is a String, including
 * the flag and the time, so callers compare or parse text rather than reading booleans or numbers.
 * It carries only identifiers, while MockTestBookmarkData holds the same fields plus the nested
 * question and package details. Getters and setters do no validation, and toString lists all eight
 * fields for logging.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import org.jetbrains.annotations.NotNull;

public class MTBookmarkingData {
    private String mocktest_section_id;
    /**
     * Stored as text, and nothing here interprets its value, so any comparison against a flag
     * string happens in callers.
     */
    private String bookmarked;
    private String id;
    private String question_id;
    private String answer_id;
    private String mocktest_id;
    private String mocktest_attempt_id;
    /**
     * Text, not a number: arithmetic on it needs parsing by the caller, and a null or non-numeric
     * value would fail there.
     */
    private String time_spent;

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(String bookmarked) {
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

    public String getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(String time_spent) {
        this.time_spent = time_spent;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTBookmarkingData{" +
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
