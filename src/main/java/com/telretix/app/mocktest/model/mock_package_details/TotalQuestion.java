/*
 * Holds a mock test's total question count as read from JSON; @SerializedName maps each field to
 * its snake_case key and the accessors pass values through without checks.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class TotalQuestion {



    @SerializedName("total_question")
    @Expose
    private String totalQuestion;
    @SerializedName("mocktest_id")
    @Expose
    private Long mocktestId;
    /**
     * Left as Object because its JSON shape is not fixed here, so callers must check its runtime
     * type before using it.
     */
    @SerializedName("section")
    @Expose
    private Object section;

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public Long getMocktestId() {
        return mocktestId;
    }

    public void setMocktestId(Long mocktestId) {
        this.mocktestId = mocktestId;
    }

    public Object getSection() {
        return section;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    @NotNull
    @Override
    public String toString() {
        return "TotalQuestion{" +
                "totalQuestion='" + totalQuestion + '\'' +
                ", mocktestId=" + mocktestId +
                ", section=" + section +
                '}';
    }
}
