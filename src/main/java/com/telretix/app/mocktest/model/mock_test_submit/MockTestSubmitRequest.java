/*
 * Wraps one MTSData as the top-level submit payload.
 */
package com.telretix.app.mocktest.model.mock_test_submit;

import org.jetbrains.annotations.NotNull;

/**
 * With no Jackson annotations here, the key for the wrapped attempt comes from the getData and
 * setData names, which gives data.
 */
public class MockTestSubmitRequest {
    private MTSData data;

    public MTSData getData() {
        return data;
    }

    public void setData(MTSData data) {
        this.data = data;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestSubmitRequest{" +
                "data=" + data +
                '}';
    }
}
