/*
 * Gson-mapped record of notification subscriptions: a topics string plus three id lists, each
 * bound to a JSON key through @SerializedName. getTutorIds and getCourseIds create and keep an
 * empty list when the field is null, so callers can iterate or add to the result without checks.
 * getLiveCourseIds does no such thing and can return null.
 */
package com.telretix.app.notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TopicSubscription {
    @SerializedName("topics")
    private String topics = "";
    @SerializedName("course_ids")
    private ArrayList<String> tutorIds;
    @SerializedName("tutor_id")
    private ArrayList<String> courseIds;
    @SerializedName("live_course_id")
    private ArrayList<String> liveCourseIds;


    public ArrayList<String> getLiveCourseIds() {
        return liveCourseIds;
    }

    public void setLiveCourseIds(ArrayList<String> liveCourseIds) {
        this.liveCourseIds = liveCourseIds;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public ArrayList<String> getTutorIds() {
        // The new list is stored in the field, so items a caller adds to the returned list stay on
        // this object.
        if (tutorIds == null) tutorIds = new ArrayList<>();
        return tutorIds;
    }

    public void setTutorIds(ArrayList<String> tutorIds) {
        this.tutorIds = tutorIds;
    }

    public ArrayList<String> getCourseIds() {
        if (courseIds == null) courseIds = new ArrayList<>();
        return courseIds;
    }

    public void setCourseIds(ArrayList<String> courseIds) {
        this.courseIds = courseIds;
    }

    /**
     * liveCourseIds is not part of the output.
     */
    @NotNull
    @Override
    public String toString() {
        return "TopicSubscription{" +
                "topics='" + topics + '\'' +
                ", tutorIds=" + tutorIds +
                ", courseIds=" + courseIds +
                '}';
    }
}
