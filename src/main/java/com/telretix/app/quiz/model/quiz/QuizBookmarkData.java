package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bookmarked quiz question. bookmarked is the text "1" or "0". The list footer is a blank
 * instance, so every field may be null.
 */
public class QuizBookmarkData {

    @SerializedName("question_id")
    @Expose
    private String question_id;
    /**
     * This is compared as the text "1" or "0", not as a boolean; the footer row leaves it null.
     */
    @SerializedName("bookmarked")
    @Expose
    private String bookmarked;
    /**
     * This is null on the blank footer row, so check it before reading the question or solution.
     */
    @SerializedName("question")
    @Expose
    private QuizQuestion question;

    public String getQuestion_id() {
        return question_id;
    }

    public String getBookmarked() {
        return bookmarked;
    }

    /**
     * Changes this row in place, so the adapter can redraw it without a reload.
     */
    public void setBookmarked(String bookmarked) {
        this.bookmarked = bookmarked;
    }

    public QuizQuestion getQuestion() {
        return question;
    }
}
