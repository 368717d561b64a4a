package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of a finished quiz: score, rank, counts, and the questions with the user's answers for
 * the review pages. The counts and time arrive as text for display.
 */
public class ReviewQuizResponse {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("score")
    @Expose
    private int score;
    /**
     * A primitive, so a missing key reads as 0.
     */
    @SerializedName("question_score")
    @Expose
    private int questionScore;
    @SerializedName("max_number_questions")
    @Expose
    private int maxNumberQuestions;
    /**
     * This arrives as text for display; parse it before doing any arithmetic with it.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;
    /**
     * Null when the key is absent; check it before reading the total or the user's rank.
     */
    @SerializedName("rank")
    @Expose
    private ReviewQuizRank rank;
    @SerializedName("time_spent")
    @Expose
    private String time_spent;
    /**
     * The counts and time arrive as text; parse them before adding or comparing.
     */
    @SerializedName("correct_count")
    @Expose
    private String correct_count;
    @SerializedName("incorrect_count")
    @Expose
    private String incorrect_count;
    @SerializedName("unattempted_count")
    @Expose
    private String unattempted_count;
    /**
     * Questions and answers are separate lists; pair them by question id, not by position.
     */
    @SerializedName("questions")
    @Expose
    private List<ReviewQuizQuestion> questions;
    @SerializedName("answers")
    @Expose
    private List<ReviewQuizAnswer> answers;

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public String getPercentage() {
        return percentage;
    }

    public ReviewQuizRank getRank() {
        return rank;
    }

    public String getTime_spent() {
        return time_spent;
    }

    public String getCorrect_count() {
        return correct_count;
    }

    public String getIncorrect_count() {
        return incorrect_count;
    }

    public String getUnattempted_count() {
        return unattempted_count;
    }

    public List<ReviewQuizQuestion> getQuestions() {
        return questions;
    }

    public List<ReviewQuizAnswer> getAnswers() {
        return answers;
    }
}
