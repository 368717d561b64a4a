package com.telretix.app.mocktest.model.mock_test;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Reply for the questions of a mock test attempt. Success is the string "true"; the test is in
 * "data".
 */
public class MockTestResponse {

    private String success;
    /**
     * Read from the "data" key. SerializedName lets the field keep a different name.
     */
    @SerializedName("data")
    private MockTestData mockTestData;

    /**
     * Text rather than a boolean, so compare it with "true" instead of parsing it.
     */
    public String getSuccess() {
        return success;
    }

    public MockTestData getMockTestData() {
        return mockTestData;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestResponse{" +
                "success='" + success + '\'' +
                ", mockTestData=" + mockTestData +
                '}';
    }
}
