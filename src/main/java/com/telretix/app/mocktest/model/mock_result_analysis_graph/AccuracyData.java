package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import org.jetbrains.annotations.NotNull;

/**
 * Accuracy of one user in the comparison. No screen reads its fields yet, so none are mapped.
 */
public class AccuracyData {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "AccuracyData{}";
    }
}
