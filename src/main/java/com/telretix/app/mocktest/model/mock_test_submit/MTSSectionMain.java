/*
 * Represents one section of a submitted attempt, binding mocktest_section_id, section_id and a
 * list of MTSAnswer to JSON keys of the same names. Instances are held in the mocktest_sections
 * list of MTSData.
 */
package com.telretix.app.mocktest.model.mock_test_submit;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Jackson writes the two identifiers first and the answers list last.
 */
@JsonPropertyOrder({
        "mocktest_section_id",
        "section_id",
        "answers"
})
public class MTSSectionMain {

    @JsonProperty("mocktest_section_id")
    private String  mocktest_section_id;
    @JsonProperty("section_id")
    private String  section_id;
    // Stays null if the key is missing on read, while an empty JSON array gives an empty list.
    @JsonProperty("answers")
    private List<MTSAnswer> answers;

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public List<MTSAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<MTSAnswer> answers) {
        this.answers = answers;
    }

    // Each answer is printed through its own toString, so this text grows with the number of
    // answers.
    @Override
    public String toString() {
        return "MTSSectionMain{" +
                "mocktest_section_id='" + mocktest_section_id + '\'' +
                ", section_id='" + section_id + '\'' +
                ", answers=" + answers +
                '}';
    }
}
