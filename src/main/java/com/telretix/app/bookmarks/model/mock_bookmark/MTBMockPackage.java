package com.telretix.app.bookmarks.model.mock_bookmark;

import org.jetbrains.annotations.NotNull;

/**
 * Title of the package a bookmarked question came from.
 */
public class MTBMockPackage {

    /**
     * Filled by field name, so the JSON key must be "title".
     */
    private String title;

    public String getTitle() {
        return title;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTBMockPackage{" +
                "title='" + title + '\'' +
                '}';
    }
}
