/*
 * Groups content sections as nested models: newly published, free and paid courses, free and paid
 * mocks, free and paid ebooks, quizzes and a youtube section. Gson fills each one from the JSON
 * key named in its annotation. The class extends RecyclerViewItem so it can sit in a multilevel
 * list, and the public no-argument constructor sets level 0. Getters and setters hand the nested
 * objects through as they are. A section whose key is missing stays null, so callers must check
 * each one before use.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

public class TutorDataModel extends RecyclerViewItem {


    @SerializedName("newly_published_courses")
    private TutorModelClass newlyPublishedCourses;
    @SerializedName("free_courses")
    private TutorModelClass freeCourses;
    @SerializedName("paid_courses")
    private TutorModelClass paidCourses;
    @SerializedName("free_mocks")
    private MocktestModelClass freeMockTests;
    @SerializedName("paid_mocks")
    private MocktestModelClass paidMockTests;
    @SerializedName("free_ebooks")
    private EbookModelClass freeEbooks;
    @SerializedName("paid_ebooks")
    private EbookModelClass paidEbooks;
    @SerializedName("quizzes")
    private QuizModelClass quizModelClass;
    @SerializedName("youtube")
    private YoutubeLiveDataClass youtubeLiveDataClass;

    /**
     * Gson can use this public no-argument constructor, so a parsed instance has level 0.
     */
    public TutorDataModel() {
        super(0);
    }

    /**
     * Lets a subclass or same-package code choose another level, and leaves every section null.
     */
    protected TutorDataModel(int level) {
        super(level);
    }

    public TutorModelClass getNewlyPublishedCourses() {
        return newlyPublishedCourses;
    }


    public void setNewlyPublishedCourses(TutorModelClass newlyPublishedCourses) {
        this.newlyPublishedCourses = newlyPublishedCourses;
    }

    public TutorModelClass getFreeCourses() {
        return freeCourses;
    }

    public void setFreeCourses(TutorModelClass freeCourses) {
        this.freeCourses = freeCourses;
    }

    public TutorModelClass getPaidCourses() {
        return paidCourses;
    }

    public void setPaidCourses(TutorModelClass paidCourses) {
        this.paidCourses = paidCourses;
    }

    public MocktestModelClass getFreeMockTests() {
        return freeMockTests;
    }

    public void setFreeMockTests(MocktestModelClass freeMockTests) {
        this.freeMockTests = freeMockTests;
    }

    public MocktestModelClass getPaidMockTests() {
        return paidMockTests;
    }

    public void setPaidMockTests(MocktestModelClass paidMockTests) {
        this.paidMockTests = paidMockTests;
    }

    public EbookModelClass getFreeEbooks() {
        return freeEbooks;
    }

    public void setFreeEbooks(EbookModelClass freeEbooks) {
        this.freeEbooks = freeEbooks;
    }

    public EbookModelClass getPaidEbooks() {
        return paidEbooks;
    }

    public void setPaidEbooks(EbookModelClass paidEbooks) {
        this.paidEbooks = paidEbooks;
    }

    public QuizModelClass getQuizModelClass() {
        return quizModelClass;
    }

    public void setQuizModelClass(QuizModelClass quizModelClass) {
        this.quizModelClass = quizModelClass;
    }

    public YoutubeLiveDataClass getYoutubeLiveDataClass() {
        return youtubeLiveDataClass;
    }

    public void setYoutubeLiveDataClass(YoutubeLiveDataClass youtubeLiveDataClass) {
        this.youtubeLiveDataClass = youtubeLiveDataClass;
    }
}
