package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * Reply for the result of a mock test attempt; the result is in "data".
 */
public class ResultAnalysisResponse {

    private boolean success;
    private ResultAnalysisData data;

    /**
     * A native boolean here, unlike the other mock test replies, where success is the text "true".
     */
    public boolean isSuccess() {
        return success;
    }

    public ResultAnalysisData getData() {
        return data;
    }

    @NotNull
    @Override
    public String toString() {
        return "ResultAnalysisResponse{" +
                "success=" + success +
                ", data=" + data +
                '}';
    }
}
