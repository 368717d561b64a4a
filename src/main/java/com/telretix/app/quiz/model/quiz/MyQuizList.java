package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The quiz inside an attempted-quiz row, with its attempt count. Numbers are boxed and stay null
 * when absent.
 */
public class MyQuizList {

    /**
     * Unboxing any of these Integer fields when null throws NullPointerException, so check them
     * before doing arithmetic.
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
    /**
     * The snake-case name matches the JSON key; the getter below keeps the same spelling.
     */
    @SerializedName("students_quiz_count")
    @Expose
    private Integer students_quiz_count;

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
}
