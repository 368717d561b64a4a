/*
 * Holds per-section statistics for one user's mock test: answer counts, marks, duration, cutoff
 * and negative-marking settings, and ids linking the row to a section, a user and a mock test.
 * Every value except display is kept as a string, so callers must parse numeric fields and compare
 * flag-like fields as text. There is no logic beyond accessors and a toString that prints every
 * field.
 */
package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class MockTestSectionGraph {
    /**
     * The answered, not answered, mark answered and mark not answered counts are separate strings,
     * and nothing here checks that they add up to the question count.
     */
    private String answered_count;
    /**
     * This is the only primitive field, so it reads false when unset, whereas every other field
     * reads null.
     */
    private boolean display;
    /**
     * questions_count and question_count below are two distinct fields with separate accessors.
     * Neither is derived from the other, so code must read whichever one holds a value.
     */
    private String questions_count;
    private String marks;
    private String question_count;
    private String duration;
    /**
     * Held as text rather than a boolean, so any check on it has to compare the string value
     * itself.
     */
    private String sectional_cutoff_applicable;
    private String not_answered_count;
    private String section_id;
    private String user_id;
    private String mark_answered_count;
    /**
     * Like sectional_cutoff_applicable, this is a text flag. negative_marks holds the amount
     * separately, and nothing here applies one to the other.
     */
    private String negative_marks_applicable;
    private String id;
    private String mark_not_answered_count;
    private String mocktest_id;
    private String negative_marks;
    /**
     * cut_off_marks is text as well, so comparing it with marks needs both parsed to numbers; as
     * strings, "9" would sort after "10".
     */
    private String cut_off_marks;

    public String getAnswered_count() {
        return answered_count;
    }

    public void setAnswered_count(String answered_count) {
        this.answered_count = answered_count;
    }

    public boolean getDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getQuestions_count() {
        return questions_count;
    }

    public void setQuestions_count(String questions_count) {
        this.questions_count = questions_count;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSectional_cutoff_applicable() {
        return sectional_cutoff_applicable;
    }

    public void setSectional_cutoff_applicable(String sectional_cutoff_applicable) {
        this.sectional_cutoff_applicable = sectional_cutoff_applicable;
    }

    public String getNot_answered_count() {
        return not_answered_count;
    }

    public void setNot_answered_count(String not_answered_count) {
        this.not_answered_count = not_answered_count;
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

    public String getMark_answered_count() {
        return mark_answered_count;
    }

    public void setMark_answered_count(String mark_answered_count) {
        this.mark_answered_count = mark_answered_count;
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

    public String getMark_not_answered_count() {
        return mark_not_answered_count;
    }

    public void setMark_not_answered_count(String mark_not_answered_count) {
        this.mark_not_answered_count = mark_not_answered_count;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public String getNegative_marks() {
        return negative_marks;
    }

    public void setNegative_marks(String negative_marks) {
        this.negative_marks = negative_marks;
    }

    public String getCut_off_marks() {
        return cut_off_marks;
    }

    public void setCut_off_marks(String cut_off_marks) {
        this.cut_off_marks = cut_off_marks;
    }

    @NotNull
    @Override
    public String toString() {
        // Quotes display like a string, so it prints as display='true' or display='false'. Null
        // fields print as 'null' inside quotes.
        return "MockTestSectionGraph{" +
                "answered_count='" + answered_count + '\'' +
                ", display='" + display + '\'' +
                ", questions_count='" + questions_count + '\'' +
                ", marks='" + marks + '\'' +
                ", question_count='" + question_count + '\'' +
                ", duration='" + duration + '\'' +
                ", sectional_cutoff_applicable='" + sectional_cutoff_applicable + '\'' +
                ", not_answered_count='" + not_answered_count + '\'' +
                ", section_id='" + section_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", mark_answered_count='" + mark_answered_count + '\'' +
                ", negative_marks_applicable='" + negative_marks_applicable + '\'' +
                ", id='" + id + '\'' +
                ", mark_not_answered_count='" + mark_not_answered_count + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", negative_marks='" + negative_marks + '\'' +
                ", cut_off_marks='" + cut_off_marks + '\'' +
                '}';
    }
}
