package com.telretix.app.mocktest.model.mock_result_analysis_graph;

import org.jetbrains.annotations.NotNull;

/**
 * One point of the comparison graph. No screen reads its fields yet, so none are mapped.
 */
public class GraphData {

    @NotNull
    @Override
    public String toString() {
        // Prints empty braces because the class maps no fields.
        return "GraphData{}";
    }
}
