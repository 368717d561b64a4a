package com.telretix.app.bookmarks.model.mock_bookmark;

/**
 * Reply to storing or removing a mock test bookmark; success is the string "true".
 */
public class MTBookmarkingResponse {

    /**
     * Text, not boolean: compare it with "true" as a string.
     */
    private String success;

    public String getSuccess() {
        return success;
    }
}
