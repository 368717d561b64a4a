package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * Status of a user's answer. No screen reads its fields yet, so none are mapped.
 */
public class MTRAnswerStatus {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "MTRAnswerStatus{}";
    }
}
