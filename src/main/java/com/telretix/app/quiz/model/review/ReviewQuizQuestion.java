package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reviewed question with its options and solution. bookmarked is changed in place when the user
 * toggles the bookmark.
 */
public class ReviewQuizQuestion {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("solution")
    @Expose
    private String solution;
    /**
     * The JSON key here is "options", not "optionx" as in QuizQuestion.
     */
    @SerializedName("options")
    @Expose
    private List<ReviewQuizOption> options;
    /**
     * A missing key reads as false.
     */
    @SerializedName("bookmarked")
    @Expose
    private boolean bookmarked;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public List<ReviewQuizOption> getOptions() {
        return options;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    /**
     * Changes the question held in the loaded list, so the change shows without refetching the
     * review.
     */
    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }
}
