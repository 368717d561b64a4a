package com.telretix.app.mocktest.model.mock_attempt;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Reply to opening an attempt. Success is the string "true"; the attempt is in "data".
 */
public class MockTestAttemptResponse {

    /**
     * Text, not a boolean, so it must be compared with "true". Null when the key is absent.
     */
    private String success;
    /**
     * Maps the JSON key "data" to this field.
     */
    @SerializedName("data")
    private MockTestAttempt mockTestAttempt;

    public String getSuccess() {
        return success;
    }

    public MockTestAttempt getMockTestAttempt() {
        return mockTestAttempt;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestAttemptResponse{" +
                "success='" + success + '\'' +
                ", mockTestAttempt=" + mockTestAttempt +
                '}';
    }
}
