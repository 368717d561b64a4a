/*
 * Mutable bean for one feed entry. It holds a header (image, title, time, type), a question with
 * an image, five answer slots, five hint slots, a comment total, a like flag, and correct-answer
 * strings named TF, Mcq and Mrq1 to Mrq5. Every field except the like flag is a String, so counts
 * are stored as text. With no explicit constructor and no serialization annotations, callers build
 * an entry through the default constructor and fill it by setters, and any string left unset reads
 * as null.
 */
package com.telretix.app.forum.model;

public class SubjectFeed {

    /**
     * Fields are package-private, so other classes in this package can read or write them directly
     * and bypass the setters.
     */
    String subjectImage;
    String subjectTitle;
    String subjectTime;
    String subjectType;


    String subjectQuestion;
    String subjectQuestionImage;
    /**
     * A1 to A5 form a fixed set of five slots, and a question with fewer answers leaves the rest
     * null unless they are set.
     */
    String subjectQuestionA1;
    String subjectQuestionA2;
    String subjectQuestionA3;
    String subjectQuestionA4;
    String subjectQuestionA5;
    /**
     * Kept as a String, so any arithmetic on the count needs parsing first, and a null or
     * non-numeric value would fail at that step.
     */
    String subjectTotalComment;
    /**
     * Hint slots A1 to A5 are separate fields from the answer slots, and no code here ties them
     * together, so keeping the numbering aligned is up to the caller.
     */
    String subjectHintA1;
    String subjectHintA2;
    String subjectHintA3;
    String subjectHintA4;
    String  subjectHintA5;
    /**
     * Primitive, so a fresh entry reads false until setLike is called.
     */
    boolean isLike;

    public String getSubjectImage() {
        return subjectImage;
    }

    public void setSubjectImage(String subjectImage) {
        this.subjectImage = subjectImage;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public String getSubjectTime() {
        return subjectTime;
    }

    public void setSubjectTime(String subjectTime) {
        this.subjectTime = subjectTime;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getSubjectQuestion() {
        return subjectQuestion;
    }

    public void setSubjectQuestion(String subjectQuestion) {
        this.subjectQuestion = subjectQuestion;
    }

    public String getSubjectQuestionImage() {
        return subjectQuestionImage;
    }

    public void setSubjectQuestionImage(String subjectQuestionImage) {
        this.subjectQuestionImage = subjectQuestionImage;
    }

    public String getSubjectQuestionA1() {
        return subjectQuestionA1;
    }

    public void setSubjectQuestionA1(String subjectQuestionA1) {
        this.subjectQuestionA1 = subjectQuestionA1;
    }

    public String getSubjectQuestionA2() {
        return subjectQuestionA2;
    }

    public void setSubjectQuestionA2(String subjectQuestionA2) {
        this.subjectQuestionA2 = subjectQuestionA2;
    }

    public String getSubjectQuestionA3() {
        return subjectQuestionA3;
    }

    public void setSubjectQuestionA3(String subjectQuestionA3) {
        this.subjectQuestionA3 = subjectQuestionA3;
    }

    public String getSubjectQuestionA4() {
        return subjectQuestionA4;
    }

    public void setSubjectQuestionA4(String subjectQuestionA4) {
        this.subjectQuestionA4 = subjectQuestionA4;
    }

    public String getSubjectQuestionA5() {
        return subjectQuestionA5;
    }

    public void setSubjectQuestionA5(String subjectQuestionA5) {
        this.subjectQuestionA5 = subjectQuestionA5;
    }

    public String getSubjectTotalComment() {
        return subjectTotalComment;
    }

    public void setSubjectTotalComment(String subjectTotalComment) {
        this.subjectTotalComment = subjectTotalComment;
    }

    public String getSubjectHintA1() {
        return subjectHintA1;
    }

    public void setSubjectHintA1(String subjectHintA1) {
        this.subjectHintA1 = subjectHintA1;
    }

    public String getSubjectHintA2() {
        return subjectHintA2;
    }

    public void setSubjectHintA2(String subjectHintA2) {
        this.subjectHintA2 = subjectHintA2;
    }

    public String getSubjectHintA3() {
        return subjectHintA3;
    }

    public void setSubjectHintA3(String subjectHintA3) {
        this.subjectHintA3 = subjectHintA3;
    }

    public String getSubjectHintA4() {
        return subjectHintA4;
    }

    public void setSubjectHintA4(String subjectHintA4) {
        this.subjectHintA4 = subjectHintA4;
    }

    public String getSubjectHintA5() {
        return subjectHintA5;
    }

    public void setSubjectHintA5(String subjectHintA5) {
        this.subjectHintA5 = subjectHintA5;
    }

    /**
     * The getter is named isLike and the setter setLike, following the JavaBeans pattern for
     * boolean properties.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * These correct-answer strings are only stored, and nothing in this class compares them
     * against the answer slots.
     */
    String correctAnswerTF;
    String correctAnswerMrq1;
    String correctAnswerMrq2;
    String correctAnswerMrq3;
    String correctAnswerMrq4;
    String correctAnswerMrq5;

    public String getCorrectAnswerMcq() {
        return correctAnswerMcq;
    }

    public void setCorrectAnswerMcq(String correctAnswerMcq) {
        this.correctAnswerMcq = correctAnswerMcq;
    }

    /**
     * Declared after its accessors, since Java resolves fields regardless of where in the class
     * they appear.
     */
    String correctAnswerMcq;

    public String getCorrectAnswerMrq1() {
        return correctAnswerMrq1;
    }

    public void setCorrectAnswerMrq1(String correctAnswerMrq1) {
        this.correctAnswerMrq1 = correctAnswerMrq1;
    }

    public String getCorrectAnswerMrq2() {
        return correctAnswerMrq2;
    }

    public void setCorrectAnswerMrq2(String correctAnswerMrq2) {
        this.correctAnswerMrq2 = correctAnswerMrq2;
    }

    public String getCorrectAnswerMrq3() {
        return correctAnswerMrq3;
    }

    public void setCorrectAnswerMrq3(String correctAnswerMrq3) {
        this.correctAnswerMrq3 = correctAnswerMrq3;
    }

    public String getCorrectAnswerMrq4() {
        return correctAnswerMrq4;
    }

    public void setCorrectAnswerMrq4(String correctAnswerMrq4) {
        this.correctAnswerMrq4 = correctAnswerMrq4;
    }

    public String getCorrectAnswerMrq5() {
        return correctAnswerMrq5;
    }

    public void setCorrectAnswerMrq5(String correctAnswerMrq5) {
        this.correctAnswerMrq5 = correctAnswerMrq5;
    }

    public String getCorrectAnswerTF() {
        return correctAnswerTF;
    }

    public void setCorrectAnswerTF(String correctAnswerTF) {
        this.correctAnswerTF = correctAnswerTF;
    }






}
