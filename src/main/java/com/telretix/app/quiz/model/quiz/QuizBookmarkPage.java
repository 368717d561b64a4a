package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of quiz bookmarks. last_page arrives as text and is parsed by the caller.
 */
public class QuizBookmarkPage {

    /**
     * If this is parsed with Integer.parseInt, null or non-numeric text throws
     * NumberFormatException.
     */
    @SerializedName("last_page")
    @Expose
    private String last_page;
    @SerializedName("data")
    @Expose
    private List<QuizBookmarkData> bookmarkDataList;

    public String getLast_page() {
        return last_page;
    }

    public List<QuizBookmarkData> getBookmarkDataList() {
        return bookmarkDataList;
    }
}
