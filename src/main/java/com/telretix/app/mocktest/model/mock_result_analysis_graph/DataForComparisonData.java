package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import org.jetbrains.annotations.NotNull;

/**
 * Comparison figures of one user. No screen reads its fields yet, so none are mapped.
 */
public class DataForComparisonData {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "DataForComparisonData{}";
    }
}
