/*
 * Holds one section of a mock test attempt: its counters and marking settings, the section
 * definition, its score record, and the lists of questions and of answers given. Questions and
 * answers are joined by id: getBookQuestions keeps the questions whose id matches the question_id
 * of a bookmarked answer. getQuestions renumbers the questions each time it is called, and both
 * getQuestionIds and getBookQuestions go through it, so every read through these methods refreshes
 * all indexes. Counts, marks, durations and settings are kept as Strings exactly as received.
 */
package com.telretix.app.mocktest.model.mock_test;

import androidx.room.TypeConverters;

import com.telretix.app.mocktest.database.PojoConverter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@TypeConverters(PojoConverter.class)
public class MockTestSectionMain {

    /**
     * The count, mark, duration and applicability fields are all Strings. Callers must parse them,
     * and nothing here checks that they are numeric.
     */
    private String answered_count;
    private String display;
    private String questions_count;
    private String marks;
    /**
     * Kept apart from questions_count. Nothing here relates the two to each other or compares them
     * with the size of questions.
     */
    private String question_count;
    private String duration;
    private String sectional_cutoff_applicable;
    private String not_answered_count;
    private String section_id;
    private String user_id;
    private String mark_answered_count;
    private String negative_marks_applicable;
    private String id;
    private String mark_not_answered_count;
    private String mocktest_id;
    private String negative_marks;
    private String cut_off_marks;

    private MockTestSection section;
    private MockTestSectionTop mocktest_sections_top;

    /**
     * Must be set before getQuestions, getQuestionIds or getBookQuestions is called, because each
     * of them reads its size.
     */
    private List<MockTestQuestion> questions;
    private List<MockTestAnswer> answers;
    /**
     * getBookQuestions does not read this field and has no matching setter; it builds a fresh list
     * on every call instead.
     */
    private List<MockTestQuestion> bookQuestions;

    public String getAnswered_count() {
        return answered_count;
    }

    public void setAnswered_count(String answered_count) {
        this.answered_count = answered_count;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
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


    public MockTestSection getSection() {
        return section;
    }

    public void setSection(MockTestSection section) {
        this.section = section;
    }

    public MockTestSectionTop getMocktest_sections_top() {
        return mocktest_sections_top;
    }

    public void setMocktest_sections_top(MockTestSectionTop mocktest_sections_top) {
        this.mocktest_sections_top = mocktest_sections_top;
    }

    /**
     * Gives every question its 1-based position before returning the live list; for example, three
     * questions get indexes 1, 2 and 3. Changes made to the returned list change this section.
     */
    public List<MockTestQuestion> getQuestions() {

        // Runs on every call, so reordering the list and reading it again gives new indexes.
        for(int i = 0; i < questions.size(); i++) {
            questions.get(i).setIndex(i+1);
        }
        return questions;
    }

    /**
     * Returns the question ids in list order; for example, questions with ids 7 and 9 give [7, 9].
     * A null id becomes a null entry. Each getQuestions call in the loop renumbers the list again,
     * which leaves the indexes unchanged.
     */
    public List<String> getQuestionIds() {
        List<String> qList = new ArrayList<>();
        for(int i = 0; i < getQuestions().size(); i++) {
            qList.add(getQuestions().get(i).getId());
        }
        return qList;
    }

    public void setQuestions(List<MockTestQuestion> questions) {
        this.questions = questions;
    }

    public List<MockTestAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<MockTestAnswer> answers) {
        this.answers = answers;
    }

    /**
     * Builds a new list of the questions whose id equals the question_id of a bookmarked answer,
     * in the order of the answers. For example, an answer for question 2 that is bookmarked and
     * one for question 1 that is not, checked against questions 1 and 2, give [question 2]. Two
     * bookmarked answers for the same question add it twice, and an answer with no matching
     * question adds nothing.
     */
    public List<MockTestQuestion> getBookQuestions() {
        List<MockTestQuestion> tempList = new ArrayList<>();
        // Throws a NullPointerException if answers was never set. An empty answer list gives an
        // empty result.
        List<MockTestAnswer> tempAList = getAnswers();

        for (int i = 0; i < tempAList.size(); i++) {
            if (tempAList.get(i).getBookmarked() == true) {
                for (int j = 0; j < getQuestions().size(); j++) {

                    // The question's id is the receiver of equals, so a question with a null id
                    // throws here, while a null question_id simply fails to match.
                    if (getQuestions().get(j).getId().equals( tempAList.get(i).getQuestion_id())) {
                        tempList.add(getQuestions().get(j));
                    }
                }
            }
        }
        return tempList;
    }



    @NotNull
    @Override
    public String toString() {
        // The output is labelled NewMockTestSectionMain. It prints questions and answers in full,
        // leaves out bookQuestions, and reads the questions field directly, so it does not
        // renumber them.
        return "NewMockTestSectionMain{" +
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
                ", section=" + section +
                ", mocktest_sections_top=" + mocktest_sections_top +
                ", questions=" + questions +
                ", answers=" + answers +
                '}';
    }
}
