/*
 * Collects the state used to step through the solutions of one attempt: question types, questions,
 * user answers, bookmarked question ids and an index list, plus the package and attempt ids. Every
 * list starts empty, so a getter returns a non-null list unless a setter was given null. The
 * getters hand out the live lists, so callers share and change this object's state.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MTRSolution {

    private List<String> questionType= new ArrayList<>();
    private List<MTRQuestion> questionList = new ArrayList<>();
    private List<MTRUserAnswer> answerList= new ArrayList<>();
    private List<String> bookmarkedList= new ArrayList<>();
    /**
     * Holds Integers, so a caller's remove(int) deletes by position, not by value; pass an Integer
     * object to remove by value.
     */
    private List<Integer> actualIndexList= new ArrayList<>();

    private String packageId;
    private String mockTestAttemptId;



    public List<String> getQuestionType() {
        return questionType;
    }

    public void setQuestionType(List<String> questionType) {
        this.questionType = questionType;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getMockTestAttemptId() {
        return mockTestAttemptId;
    }

    public void setMockTestAttemptId(String mockTestAttemptId) {
        this.mockTestAttemptId = mockTestAttemptId;
    }

    public List<String> getBookmarkedList() {
        return bookmarkedList;
    }

    public void setBookmarkedList(List<String> bookmarkedList) {
        this.bookmarkedList = bookmarkedList;
    }

    /**
     * When toAdd is true, appends questionId without checking for an existing entry, so the same
     * id can appear twice. Otherwise remove(Object) drops only the first equal entry: with [q1,
     * q1], removing q1 leaves [q1], and removing an absent id does nothing.
     */
    public void setToBookMarkToList(String questionId, boolean toAdd) {
        if (toAdd) getBookmarkedList().add(questionId);
        else  getBookmarkedList().remove(questionId);
    }

    public List<MTRQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<MTRQuestion> questionList) {
        this.questionList = questionList;
    }

    public List<MTRUserAnswer> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<MTRUserAnswer> answerList) {
        this.answerList = answerList;
    }

    public List<Integer> getActualIndexList() {
        return actualIndexList;
    }

    public void setActualIndexList(List<Integer> actualIndexList) {
        this.actualIndexList = actualIndexList;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTRSolution{" +
                "questionType=" + questionType +
                ", questionList=" + questionList +
                ", answerList=" + answerList +
                ", bookmarkedList=" + bookmarkedList +
                ", actualIndexList=" + actualIndexList +
                ", packageId='" + packageId + '\'' +
                ", mockTestAttemptId='" + mockTestAttemptId + '\'' +
                '}';
    }
}
