package com.telretix.app.viewall_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;

import java.util.List;

/**
 * Gson model for one quiz row in a view-all list; isAdView marks a placeholder row and is false for
 * rows parsed from JSON.
 */
public class QuizDataModel extends ViewAllBaseModel {

    /**
     * Boxed Integers stay null when the response lacks the key; unboxing such a value into int
     * throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("max_number_questions")
    @Expose
    private Integer max_number_questions;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("question_score")
    @Expose
    private Integer question_score;
    @SerializedName("min_score")
    @Expose
    private Integer min_score;
    @SerializedName("students_quiz_count")
    @Expose
    private Integer students_quiz_count;
    /**
     * Stays null, not empty, when the response has no avg_rating.
     */
    @SerializedName("avg_rating")
    @Expose
    private List<PopularCoursesAvgRating> avgRating = null;
    /**
     * Local flag only, with no SerializedName, so Gson never fills it from the response.
     */
    private boolean isAdView;

    /**
     * This class has no setter, so a new or parsed row reads false.
     */
    public boolean isAdView() {
        return isAdView;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getMax_number_questions() {
        return max_number_questions;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getQuestion_score() {
        return question_score;
    }

    public Integer getMin_score() {
        return min_score;
    }

    public Integer getStudents_quiz_count() {
        return students_quiz_count;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
    }
}
