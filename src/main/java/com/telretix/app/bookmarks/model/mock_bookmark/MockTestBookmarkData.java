/*
 * Full form of a bookmarked mock test question: the same string identifiers, bookmark flag and
 * time spent as MTBookmarkingData, plus nested MockTestQuestion and MTBPackageDetails objects. The
 * setters store the objects they are given, and the getters return those same instances, so
 * changes made through a getter show up in this record. No field is checked, so any of them may be
 * null after parsing a response that omits it. toString embeds the nested objects' own toString
 * output.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;

import org.jetbrains.annotations.NotNull;

public class MockTestBookmarkData {
    private String mocktest_section_id;
    /**
     * Nested question object, kept alongside the separate question_id string; nothing here keeps
     * the two consistent.
     */
    private MockTestQuestion question;
    private String bookmarked;
    /**
     * Package information for the bookmark; toString prints it as "null" when it is unset.
     */
    private MTBPackageDetails package_details;
    private String id;
    private String question_id;
    private String answer_id;
    private String mocktest_id;
    private String mocktest_attempt_id;
    /**
     * Time spent as text, the same as in MTBookmarkingData.
     */
    private String time_spent;

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public MockTestQuestion getQuestion() {
        return question;
    }

    public void setQuestion(MockTestQuestion question) {
        this.question = question;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(String bookmarked) {
        this.bookmarked = bookmarked;
    }

    public MTBPackageDetails getPackage_details() {
        return package_details;
    }

    public void setPackage_details(MTBPackageDetails package_details) {
        this.package_details = package_details;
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
        return "MockTestBookmarkData{" +
                "mocktest_section_id='" + mocktest_section_id + '\'' +
                ", question=" + question +
                ", bookmarked='" + bookmarked + '\'' +
                ", package_details=" + package_details +
                ", id='" + id + '\'' +
                ", question_id='" + question_id + '\'' +
                ", answer_id='" + answer_id + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", mocktest_attempt_id='" + mocktest_attempt_id + '\'' +
                ", time_spent='" + time_spent + '\'' +
                '}';
    }
}
