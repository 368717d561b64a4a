package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's latest attempt at one test of a package, matched to the package's tests by mocktest
 * id.
 */
public class MocktestAttempt {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("mocktest_id")
    @Expose
    private Long mocktestId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Score arrives as text, so parse it before doing any arithmetic.
     */
    @SerializedName("score")
    @Expose
    private String score;
    /**
     * Boxed so that a missing value stays null. Unboxing a null into a primitive throws.
     */
    @SerializedName("percentage")
    @Expose
    private Double percentage;
    @SerializedName("pass")
    @Expose
    private Boolean pass;

    public Long getId() {
        return id;
    }

    /**
     * Boxed Long, so compare with equals. == on two Long objects checks identity, not value.
     */
    public Long getMocktestId() {
        return mocktestId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Boolean getPass() {
        return pass;
    }
}
