package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * Bookmark state of one question in an attempt; bookmarked is the text "1" when set.
 */
public class MTRBookmark {

    private String question_id;
    private String bookmarked;

    public String getQuestion_id() {
        return question_id;
    }

    /**
     * Compare the text with "1". A null value never equals it.
     */
    public String getBookmarked() {
        return bookmarked;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTRBookmark{" +
                "question_id='" + question_id + '\'' +
                ", bookmarked='" + bookmarked + '\'' +
                '}';
    }
}
