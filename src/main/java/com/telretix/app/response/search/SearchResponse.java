/*
 * Holds one search result in which Gson fills whichever of the course, quiz, tutor and
 * subscription keys the JSON carries and leaves the others null. The class does not require any
 * key, so each getter may return null. The setters let code build or change an entry by hand.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionSearchResponse;

public class SearchResponse {

    @SerializedName("course")
    @Expose
    private Course course;

    @SerializedName("quiz")
    @Expose
    private Quiz quiz;

    public Tutor getTutor() {
        return tutor;
    }

    public void setTutor(Tutor tutor) {
        this.tutor = tutor;
    }

    @SerializedName("tutor")
    @Expose
    private Tutor tutor;

    public SubscriptionSearchResponse getSubscriptionSearchResponse() {
        return subscriptionSearchResponse;
    }

    public void setSubscriptionSearchResponse(SubscriptionSearchResponse subscriptionSearchResponse) {
        this.subscriptionSearchResponse = subscriptionSearchResponse;
    }

    @SerializedName("subscription")
    @Expose
    private SubscriptionSearchResponse subscriptionSearchResponse;


    public Quiz getQuiz() {
        return quiz;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

}
