/*
 * Carries one mock test attempt as read from JSON: score, pass flag, status, the last active
 * section, question and sectional time, the test definition in NewMockTest and the per-section
 * lists in MockTestSectionMain. MockTestEntity stores a whole instance in one Room column, so
 * everything reachable from here is kept together, including each section's questions and answers.
 * A field with @SerializedName takes its value from the named JSON key; the other fields use their
 * own names as keys. markedForReviewMap starts empty and is left out of toString.
 */
package com.telretix.app.mocktest.model.mock_test;

import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.mocktest.database.PojoConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@TypeConverters(PojoConverter.class)
public class MockTestData {

    /**
     * Score and percentage are kept as the text received, so callers must parse them before doing
     * any arithmetic.
     */
    private String score;
    /**
     * There is a getter but no setter, so in code this stays false unless reflection, such as
     * Gson's, fills it.
     */
    private boolean pass;
    private String percentage;
    private String id;
    /**
     * Filled from the time key. If that key is absent, it stays 0.
     */
    @SerializedName("time")
    private int totalTimeSpent;
    private String package_id;
    private String type;
    private String attempt;
    private String mocktest_id;
    private String status;
    /**
     * These three ints come from the keys named in their annotations. A missing key leaves 0,
     * which cannot be told apart from a real 0.
     */
    @SerializedName("last_active_section")
    private int lastActiveSection;
    @SerializedName("last_active_qn")
    private int lastActiveQuestion;
    @SerializedName("last_sectional_time")
    private int lastSectionalTime;
    private NewMockTest mocktest;
    /**
     * Each element carries its own questions and answers. MockTestSectionMain works out question
     * indexes and bookmarked questions from them on demand.
     */
    private List<MockTestSectionMain> mocktest_sections;

    /**
     * Public and mutable, and created as an empty map with each instance rather than null. It has
     * no accessor, and toString leaves it out.
     */
    public Map<String, Boolean> markedForReviewMap = new HashMap<>();

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTotalTimeSpent() {
        return totalTimeSpent;
    }

    public void setTotalTimeSpent(int totalTimeSpent) {
        this.totalTimeSpent = totalTimeSpent;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isPass() {
        return pass;
    }

    public int getLastActiveSection() {
        return lastActiveSection;
    }

    public void setLastActiveSection(int lastActiveSection) {
        this.lastActiveSection = lastActiveSection;
    }

    public int getLastActiveQuestion() {
        return lastActiveQuestion;
    }

    public void setLastActiveQuestion(int lastActiveQuestion) {
        this.lastActiveQuestion = lastActiveQuestion;
    }

    public int getLastSectionalTime() {
        return lastSectionalTime;
    }

    public void setLastSectionalTime(int lastSectionalTime) {
        this.lastSectionalTime = lastSectionalTime;
    }

    public NewMockTest getMocktest() {
        return mocktest;
    }

    public void setMocktest(NewMockTest mocktest) {
        this.mocktest = mocktest;
    }

    public List<MockTestSectionMain> getMocktest_sections() {
        return mocktest_sections;
    }

    public void setMocktest_sections(List<MockTestSectionMain> mocktest_sections) {
        this.mocktest_sections = mocktest_sections;
    }


    @NotNull
    @Override
    public String toString() {
        // Leaves out markedForReviewMap. It nests the toString output of mocktest and of every
        // section, so for a full attempt the string can grow very long.
        return "MockTestData{" +
                "score='" + score + '\'' +
                ", pass=" + pass +
                ", percentage='" + percentage + '\'' +
                ", id='" + id + '\'' +
                ", totalTimeSpent=" + totalTimeSpent +
                ", package_id='" + package_id + '\'' +
                ", type='" + type + '\'' +
                ", attempt='" + attempt + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", status='" + status + '\'' +
                ", lastActiveSection=" + lastActiveSection +
                ", lastActiveQuestion=" + lastActiveQuestion +
                ", lastSectionalTime=" + lastSectionalTime +
                ", mocktest=" + mocktest +
                ", mocktest_sections=" + mocktest_sections +
                '}';
    }
}
