/*
 * Holds one section of a mock test result: counts, marks, score, cutoff and negative-marking
 * settings, plus the nested section data and the list of MTRQuestion entries in it. The accessors
 * read and write the fields directly, with no validation or copying, so a list passed to a setter
 * is shared with the caller. Most numbers are kept as Strings, while question_count is an int and
 * negative_marks is a double, so any arithmetic needs parsing and null checks on the String
 * fields.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import java.util.List;

public class MTRMockTestSection {

    /**
     * answered_count, correctCount and wrongCount are all Strings. A missing value is null, not
     * zero, so callers must handle null before parsing, for example turning "3" into 3.
     */
    private String answered_count;
    /**
     * Unlike its snake_case neighbours, this field and wrongCount use camelCase, so any name-based
     * binding needs a source key with exactly that spelling.
     */
    private String correctCount;
    /**
     * A primitive, so it is false unless set.
     */
    private boolean display;
    private String marks;
    /**
     * A primitive int, so an absent value reads as 0, unlike the String fields, which read as
     * null.
     */
    private int question_count;
    private String  duration;
    private String score;
    /**
     * A flag kept as a String, so callers compare text rather than test a boolean.
     */
    private String sectional_cutoff_applicable;
    private String section_id;
    private String user_id;
    private String wrongCount;
    /**
     * Also a String flag, separate from the numeric negative_marks below; this class does nothing
     * to keep the two consistent.
     */
    private String negative_marks_applicable;
    private String id;
    private String mocktest_id;
    /**
     * A double that defaults to 0.0, which cannot be told apart from an explicit zero penalty.
     */
    private double negative_marks;
    private String cut_off_marks;
    private MTRMockTestSectionTop mocktest_sections_top;
    private MTRSection section;
    /**
     * Null until set. Nothing here creates an empty list, unlike MTRQuestion.getUser_answer, so
     * check for null before looping.
     */
    private List<MTRQuestion> questions;



    public String getAnswered_count() {
        return answered_count;
    }

    public void setAnswered_count(String answered_count) {
        this.answered_count = answered_count;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(String correctCount) {
        this.correctCount = correctCount;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSectional_cutoff_applicable() {
        return sectional_cutoff_applicable;
    }

    public void setSectional_cutoff_applicable(String sectional_cutoff_applicable) {
        this.sectional_cutoff_applicable = sectional_cutoff_applicable;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(String wrongCount) {
        this.wrongCount = wrongCount;
    }

    public String getNegative_marks_applicable() {
        return negative_marks_applicable;
    }

    public void setNegative_marks_applicable(String negative_marks_applicable) {
        this.negative_marks_applicable = negative_marks_applicable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public double getNegative_marks() {
        return negative_marks;
    }

    public void setNegative_marks(double negative_marks) {
        this.negative_marks = negative_marks;
    }

    public String getCut_off_marks() {
        return cut_off_marks;
    }

    public void setCut_off_marks(String cut_off_marks) {
        this.cut_off_marks = cut_off_marks;
    }

    public MTRMockTestSectionTop getMocktest_sections_top() {
        return mocktest_sections_top;
    }

    public void setMocktest_sections_top(MTRMockTestSectionTop mocktest_sections_top) {
        this.mocktest_sections_top = mocktest_sections_top;
    }

    public MTRSection getSection() {
        return section;
    }

    public void setSection(MTRSection section) {
        this.section = section;
    }

    public List<MTRQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<MTRQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Wraps every field, booleans and numbers included, in single quotes. Nested objects print
     * through their own toString, so the questions list can yield a very long string.
     */
    @Override
    public String toString() {
        return "MTRMockTestSection{" +
                "answered_count='" + answered_count + '\'' +
                ", correctCount='" + correctCount + '\'' +
                ", display='" + display + '\'' +
                ", marks='" + marks + '\'' +
                ", question_count='" + question_count + '\'' +
                ", duration='" + duration + '\'' +
                ", score='" + score + '\'' +
                ", sectional_cutoff_applicable='" + sectional_cutoff_applicable + '\'' +
                ", section_id='" + section_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", wrongCount='" + wrongCount + '\'' +
                ", negative_marks_applicable='" + negative_marks_applicable + '\'' +
                ", id='" + id + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", negative_marks='" + negative_marks + '\'' +
                ", cut_off_marks='" + cut_off_marks + '\'' +
                ", mocktest_sections_top=" + mocktest_sections_top +
                ", section=" + section +
                ", questions=" + questions +
                '}';
    }
}
