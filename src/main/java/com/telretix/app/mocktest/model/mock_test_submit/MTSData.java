/*
 * Holds one mock-test attempt for JSON exchange through Jackson: its identifiers, status, timing
 * counters, the last active section and question, and a list of MTSSectionMain entries that each
 * carry their own answers. The fields are private and each is bound to a JSON key by
 * @JsonProperty, so the getter and setter names do not decide the key names. MockTestSubmitRequest
 * nests one instance under its data property.
 */
package com.telretix.app.mocktest.model.mock_test_submit;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Jackson writes the properties in this order, not in field order or alphabetical order. A key
 * added below gets a fixed place only if it is also listed here; otherwise it is written after the
 * listed ones.
 */
@JsonPropertyOrder({
        "id",
        "time",
        "status",
        "package_id",
        "mocktest_id",
        "total_time_spent",
        "last_active_section",
        "last_active_qn",
        "last_sectional_time",
        "mocktest_sections"
})
public class MTSData {
    @JsonProperty("id")
    private String id;
    @JsonProperty("time")
    private int time;
    @JsonProperty("status")
    private String status;
    @JsonProperty("package_id")
    private String package_id;
    @JsonProperty("mocktest_id")
    private String mocktest_id;
    @JsonProperty("total_time_spent")
    private int total_time_spent;
    // The JSON key differs from the Java name here and in the next two fields. last_active_section
    // maps to currentSection, last_active_qn to currentQuestion and last_sectional_time to
    // lastSectionalTime, so the code and the payload use different names for the same value.
    @JsonProperty("last_active_section")
    private int currentSection;
    @JsonProperty("last_active_qn")
    private int currentQuestion;
    @JsonProperty("last_sectional_time")
    private int lastSectionalTime;

    // When the key is absent on read, Jackson leaves this field unset, so it stays null and
    // toString prints null for it.
    @JsonProperty("mocktest_sections")
    private List<MTSSectionMain> mocktest_sections;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public int getTotal_time_spent() {
        return total_time_spent;
    }

    public void setTotal_time_spent(int total_time_spent) {
        this.total_time_spent = total_time_spent;
    }

    public int getCurrentSection() {
        return currentSection;
    }

    public void setCurrentSection(int currentSection) {
        this.currentSection = currentSection;
    }

    public int getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public int getLastSectionalTime() {
        return lastSectionalTime;
    }

    public void setLastSectionalTime(int lastSectionalTime) {
        this.lastSectionalTime = lastSectionalTime;
    }

    public List<MTSSectionMain> getMocktest_sections() {
        return mocktest_sections;
    }

    public void setMocktest_sections(List<MTSSectionMain> mocktest_sections) {
        this.mocktest_sections = mocktest_sections;
    }

    // The result can never be null because string concatenation always yields a String. Nested
    // sections are printed through their own toString.
    @NotNull
    @Override
    public String toString() {
        return "MTSData{" +
                "id='" + id + '\'' +
                ", time=" + time +
                ", status='" + status + '\'' +
                ", package_id='" + package_id + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", total_time_spent=" + total_time_spent +
                ", currentSection=" + currentSection +
                ", currentQuestion=" + currentQuestion +
                ", lastSectionalTime=" + lastSectionalTime +
                ", mocktest_sections=" + mocktest_sections +
                '}';
    }
}
