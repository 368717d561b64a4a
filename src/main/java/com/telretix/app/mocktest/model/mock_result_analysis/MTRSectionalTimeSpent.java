/*
 * Records the time figures for one mock test section, keyed by mocktest_sections_id, with plain
 * getters and setters.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

public class MTRSectionalTimeSpent {

    private String mocktest_sections_id;
    /**
     * Both time and avg_time are Strings, so their units and format come from the source, and they
     * must be parsed before they are compared or summed.
     */
    private String time;
    private String avg_time;

    public String getMocktest_sections_id() {
        return mocktest_sections_id;
    }

    public void setMocktest_sections_id(String mocktest_sections_id) {
        this.mocktest_sections_id = mocktest_sections_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAvg_time() {
        return avg_time;
    }

    public void setAvg_time(String avg_time) {
        this.avg_time = avg_time;
    }

    @Override
    public String toString() {
        return "MTRSectionalTimeSpent{" +
                "mocktest_sections_id='" + mocktest_sections_id + '\'' +
                ", time='" + time + '\'' +
                ", avg_time='" + avg_time + '\'' +
                '}';
    }
}
