package com.telretix.app.bookmarks.model.mock_bookmark;

import org.jetbrains.annotations.NotNull;

/**
 * Section of a bookmarked question. No screen reads its fields yet, so none are mapped.
 */
public class MTBSection {

    @NotNull
    @Override
    public String toString() {
        // Fixed text, since the class maps no fields.
        return "MTBSection{}";
    }
}
