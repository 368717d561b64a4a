package com.telretix.app.mocktest.model.mock_test_submit;

import org.jetbrains.annotations.NotNull;

/**
 * Reply to submitting a mock test attempt; success is the string "true", as in the other mock test
 * replies.
 */
public class MockTestSubmitResponse {

    private String success;

    /**
     * MockTestSubmitWorker counts a submit as done only when this equals "true", ignoring case.
     */
    public String getSuccess() {
        return success;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestSubmitResponse{" +
                "success='" + success + '\'' +
                '}';
    }
}
