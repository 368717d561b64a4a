package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quiz in the quiz list. Numbers are boxed, so a missing value stays null and prints as "null"
 * when turned into text.
 */
public class QuizListDatum {

    /**
     * Boxed, so a missing id stays null, and unboxing it throws NullPointerException.
     */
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
     * String concatenation of a null number gives the text "null"; check for null before building
     * a label.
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
}
