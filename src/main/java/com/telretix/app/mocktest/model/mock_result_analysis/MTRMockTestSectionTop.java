package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * Top score of a section. No screen reads its fields yet, so none are mapped.
 */
public class MTRMockTestSectionTop {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "MTRMockTestSectionTop{}";
    }
}
