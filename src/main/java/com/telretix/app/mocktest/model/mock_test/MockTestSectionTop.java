/*
 * Holds a section's score record: its own id, the section id it refers to and a user id, all as
 * Strings with no checks.
 */
package com.telretix.app.mocktest.model.mock_test;

import org.jetbrains.annotations.NotNull;

public class MockTestSectionTop {
    /**
     * Stored as text, not a number, so callers must parse it. An unset score prints as null in
     * toString.
     */
    private String score;
    private String mocktest_section_id;
    private String user_id;
    private String id;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NotNull
    @Override
    public String toString() {
        return "NewMockTestSectionTop{" +
                "score='" + score + '\'' +
                ", mocktest_section_id='" + mocktest_section_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
