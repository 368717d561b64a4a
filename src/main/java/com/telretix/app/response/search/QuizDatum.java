package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import com.telretix.app.response.chat.User;

import java.util.List;

/**
 * A quiz found by search or listed on the home feed.
 */
public class QuizDatum {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Every Integer here is null when its key is missing; unboxing any of these getters into int
     * then throws NullPointerException.
     */
    @SerializedName("max_number_questions")
    @Expose
    private Integer maxNumberQuestions;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("question_score")
    @Expose
    private Integer questionScore;

    @SerializedName("min_score")
    @Expose
    private Integer minScore;

    @SerializedName("students_quiz_count")
    @Expose
    private Integer students_quiz_count;

    /**
     * Quizzes name their creator user, while courses use author.
     */
    @SerializedName("user")
    @Expose
    private User user;

    /**
     * The quiz rating uses PopularCoursesAvgRating, while CourseDatum uses CourseAvgRating; the
     * two lists are not interchangeable.
     */
    @SerializedName("avg_rating")
    @Expose
    private List<PopularCoursesAvgRating> avgRating;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public Integer getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getQuestionScore() {
        return questionScore;
    }

    public Integer getMinScore() {
        return minScore;
    }

    public Integer getStudents_quiz_count() {
        return students_quiz_count;
    }

    public User getUser() {
        return user;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avgRating;
    }
}
