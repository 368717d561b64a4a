/*
 * Has the same four-key shape as SearchResponse, and course is still parsed as Course, but quiz
 * and tutor are parsed as QuizzesV2Response and TutorV2Response. A JSON quiz or tutor object
 * therefore has to match the V2 field layout to fill those types. Keys absent from the payload
 * leave their field null, and setters can replace each part after parsing.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionSearchResponse;

public class Searchv2Response {

    @SerializedName("course")
    @Expose
    private Course course;

    @SerializedName("quiz")
    @Expose
    private QuizzesV2Response quiz;

    public TutorV2Response getTutor() {
        return tutor;
    }

    public void setTutor(TutorV2Response tutor) {
        this.tutor = tutor;
    }

    @SerializedName("tutor")
    @Expose
    private TutorV2Response tutor;

    public SubscriptionSearchResponse getSubscriptionSearchResponse() {
        return subscriptionSearchResponse;
    }

    public void setSubscriptionSearchResponse(SubscriptionSearchResponse subscriptionSearchResponse) {
        this.subscriptionSearchResponse = subscriptionSearchResponse;
    }

    @SerializedName("subscription")
    @Expose
    private SubscriptionSearchResponse subscriptionSearchResponse;


    public QuizzesV2Response getQuiz() {
        return quiz;
    }

    public void setQuiz(QuizzesV2Response quiz) {
        this.quiz = quiz;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

}
