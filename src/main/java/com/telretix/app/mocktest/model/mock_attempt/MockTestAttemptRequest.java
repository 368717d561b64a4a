package com.telretix.app.mocktest.model.mock_attempt;

/**
 * Body sent to open a mock test attempt; the field names are the JSON keys.
 */
public class MockTestAttemptRequest {

    /**
     * The ids travel as text, so callers convert numeric ids before setting them.
     */
    private String mocktest_id;
    private String package_id;

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
