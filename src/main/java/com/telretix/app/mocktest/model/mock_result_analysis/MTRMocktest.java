package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * The mock test an attempt belongs to; enforce_sectional_time means each section runs on its own
 * timer.
 */
public class MTRMocktest {

    private boolean enforce_sectional_time;

    /**
     * Primitive boolean, so a reply without the field reads as false.
     */
    public boolean getEnforce_sectional_time() {
        return enforce_sectional_time;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTRMocktest{" +
                "enforce_sectional_time=" + enforce_sectional_time +
                '}';
    }
}
