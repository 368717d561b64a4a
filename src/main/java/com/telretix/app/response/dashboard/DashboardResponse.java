/*
 * Holds three counts read from the JSON keys coursesCount, ongoingCoursesCount and quizzesCount.
 * The keys are camelCase, unlike the snake_case keys of the other response classes. Each value is
 * a boxed Integer, so any count the server omits reads as null rather than 0.
 */
package com.telretix.app.response.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse {
    /**
     * Unboxing a null count into an int throws NullPointerException, so callers should check for
     * null first.
     */
    @SerializedName("coursesCount")
    @Expose
    private Integer coursesCount;

    @SerializedName("ongoingCoursesCount")
    @Expose
    private Integer ongoingCoursesCount;

    @SerializedName("quizzesCount")
    @Expose
    private Integer quizzesCount;

    public Integer getCoursesCount() {
        return coursesCount;
    }

    public void setCoursesCount(Integer coursesCount) {
        this.coursesCount = coursesCount;
    }

    public Integer getOngoingCoursesCount() {
        return ongoingCoursesCount;
    }

    public void setOngoingCoursesCount(Integer ongoingCoursesCount) {
        this.ongoingCoursesCount = ongoingCoursesCount;
    }

    public Integer getQuizzesCount() {
        return quizzesCount;
    }

    public void setQuizzesCount(Integer quizzesCount) {
        this.quizzesCount = quizzesCount;
    }

}
