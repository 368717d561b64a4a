/*
 * Plain holder for a subject post: author profile image and name, date, post type, question text
 * and image, up to five answer options, five hints and a total comment count. All fields are
 * Strings and stay null until set. Several accessor names differ from the fields they touch. The
 * question text is read by getPosttQuestion and written by setPostQuestion. Options one to five
 * use getPostSubjectQuestionA1 to A5, which read postQuestionA1, postQuestionA2 and
 * posttQuestionA3 to posttQuestionA5.
 */
package com.telretix.app.forum.model;

public class MyPostSubject {

    String profileImage;
    String profileName;
    String date;
    String postType;
    String postQuestion;
    String subjectQuestionImage;
    String postQuestionA1;
    String postQuestionA2;
    /**
     * Options three to five use the posttQuestion prefix, while options one and two use
     * postQuestion.
     */
    String posttQuestionA3;
    String posttQuestionA4;
    String posttQuestionA5;
    /**
     * The comment count is stored as text, not as a number.
     */
    String subjectTotalComment;
    String subjectHintA1;
    String subjectHintA2;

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
     * Hints three to five are declared here, after their accessors, and like the others start as
     * null.
     */
    String subjectHintA3;
    String subjectHintA4;
    String subjectHintA5;

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    /**
     * This getter is spelled getPosttQuestion but reads postQuestion, the same field that
     * setPostQuestion writes.
     */
    public String getPosttQuestion() {
        return postQuestion;
    }

    public void setPostQuestion(String posttQuestion) {
        this.postQuestion = posttQuestion;
    }

    public String getSubjectQuestionImage() {
        return subjectQuestionImage;
    }

    public void setSubjectQuestionImage(String subjectQuestionImage) {
        this.subjectQuestionImage = subjectQuestionImage;
    }

    public String getPostSubjectQuestionA1() {
        return postQuestionA1;
    }

    public void setPostSubjectQuestionA1(String postSubjectQuestionA1) {
        this.postQuestionA1 = postSubjectQuestionA1;
    }

    public String getPostSubjectQuestionA2() {
        return postQuestionA2;
    }

    public void setPostSubjectQuestionA2(String subjectQuestionA2) {
        this.postQuestionA2 = subjectQuestionA2;
    }

    /**
     * Reads posttQuestionA3, the field written by setPostSubjectQuestionA3.
     */
    public String getPostSubjectQuestionA3() {
        return posttQuestionA3;
    }

    public void setPostSubjectQuestionA3(String subjectQuestionA3) {
        this.posttQuestionA3 = subjectQuestionA3;
    }

    public String getPostSubjectQuestionA4() {
        return posttQuestionA4;
    }

    public void setPostSubjectQuestionA4(String subjectQuestionA4) {
        this.posttQuestionA4 = subjectQuestionA4;
    }

    public String getPostSubjectQuestionA5() {
        return posttQuestionA5;
    }

    public void setPostSubjectQuestionA5(String subjectQuestionA5) {
        this.posttQuestionA5 = subjectQuestionA5;
    }

    public String getSubjectTotalComment() {
        return subjectTotalComment;
    }

    public void setSubjectTotalComment(String subjectTotalComment) {
        this.subjectTotalComment = subjectTotalComment;
    }
}
