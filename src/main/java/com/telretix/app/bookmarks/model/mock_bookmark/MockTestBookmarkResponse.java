package com.telretix.app.bookmarks.model.mock_bookmark;

import org.jetbrains.annotations.NotNull;

/**
 * Reply for the bookmarked mock test questions. Success is the string "true"; the page is in
 * "data".
 */
public class MockTestBookmarkResponse {

    private String success;
    /**
     * Both fields are matched by field name; renaming either one breaks parsing.
     */
    private MTBDataHolder data;

    public String getSuccess() {
        return success;
    }

    public MTBDataHolder getData() {
        return data;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestBookmarkResponse{" +
                "success='" + success + '\'' +
                ", data=" + data +
                '}';
    }
}
