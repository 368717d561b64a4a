/*
 * Gson target for one mock test entry inside a package: its ids, type, creation time, the nested
 * test details, the attempt list, an attempt-allowance flag and a total. Accessors only get or set
 * fields; nothing is computed or validated.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Subscription.Model.MockAttemptModel;

import java.util.List;

public class MockPackageDetailModel {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("mocktest_id")
    @Expose
    private Long mocktestId;

    /**
     * Primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("mocktest_status_count")
    @Expose
    private int mocktest_status_count;
    @SerializedName("type")

    @Expose
    private String type;
    /**
     * The full test details arrive nested under "mocktest" as a MocktestDetailModel.
     */
    @SerializedName("mocktest")
    @Expose
    private MocktestDetailModel mocktest;
    /**
     * The key "attempt" is singular but holds a JSON array; the list is null when the key is
     * absent.
     */
    @SerializedName("attempt")
    @Expose
    private List<MockAttemptModel> mockAttemptModel;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Boxed, so an absent key gives null; unboxing it in a condition without a null check throws
     * NullPointerException.
     */
    @SerializedName("allow_attempts")
    @Expose
    private Boolean allowAttempts;
    @SerializedName("package_id")
    @Expose
    private Long packageId;

    /**
     * Filled from "total_marks" even though the field and accessors say score. As a primitive long
     * it reads 0 when the key is missing, and a value with a fractional part such as 12.5 makes
     * parsing fail.
     */
    @SerializedName("total_marks")
    @Expose
    private long totalScore;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<MockAttemptModel> getMockAttemptModel() {
        return mockAttemptModel;
    }

    public void setMockAttemptModel(List<MockAttemptModel> mockAttemptModel) {
        this.mockAttemptModel = mockAttemptModel;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(long totalScore) {
        this.totalScore = totalScore;
    }

    public int getMocktest_status_count() {
        return mocktest_status_count;
    }

    public void setAllowAttempts(Boolean allowAttempts) {
        this.allowAttempts = allowAttempts;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public void setMocktestId(Long mocktestId) {
        this.mocktestId = mocktestId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMocktest(MocktestDetailModel mocktest) {
        this.mocktest = mocktest;
    }

    public void setMocktest_status_count(int mocktest_status_count) {
        this.mocktest_status_count = mocktest_status_count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getAllowAttempts() {
        return allowAttempts;
    }

    public Long getPackageId() {
        return packageId;
    }

    public Long getMocktestId() {
        return mocktestId;
    }

    public String getType() {
        return type;
    }

    public MocktestDetailModel getMocktest() {
        return mocktest;
    }
}
