package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * Entry of the short rank list. No screen reads its fields yet, so none are mapped.
 */
public class MTRRankList4 {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "MTRRankList4{}";
    }
}
