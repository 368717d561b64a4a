/*
 * Holds one row of a user's quiz list as parsed from JSON: the quiz id, the nested quiz, the score
 * and the creation time bind to their serialized keys. A rating list and an isAdView flag sit
 * beside them, and only the constructor and setAdView change the flag.
 */
package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import java.util.List;

public class MyQuizListDatum extends ViewAllBaseModel {
    @SerializedName("quiz_id")
    @Expose
    private Integer quizId;
    @SerializedName("quiz")
    @Expose
    private MyQuizList quiz;
    @SerializedName("score")
    @Expose
    private Long score;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Unlike the fields above, this has no SerializedName or Expose annotation and no setter, so
     * it can only be read here.
     */
    private List<PopularCoursesAvgRating> avg_rating;
    private boolean isAdView = false;

    public MyQuizListDatum(boolean isAdView) {
        this.isAdView = isAdView;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<PopularCoursesAvgRating> getAvgRating() {
        return avg_rating;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public Integer getQuizId() {
        return quizId;
    }

    public void setQuizId(Integer quizId) {
        this.quizId = quizId;
    }

    public MyQuizList getQuiz() {
        return quiz;
    }

    public void setQuiz(MyQuizList quiz) {
        this.quiz = quiz;
    }

}
