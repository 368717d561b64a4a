/*
 * Holds a mock test's total duration as read from JSON. @SerializedName ties each field to a
 * snake_case key, and the accessors read and write the fields with no checks. The section value
 * stays a raw Object, so its JSON shape passes through unchanged.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class TotalDuration {


    @SerializedName("mocktest_id")
    @Expose
    private Long mocktestId;
    @SerializedName("total_duration")
    @Expose
    private int totalDuration;
    @SerializedName("section")
    @Expose
    private Object section;

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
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
        return "TotalDuration{" +
                "totalDuration='" + totalDuration + '\'' +
                ", mocktestId=" + mocktestId +
                ", section=" + section +
                '}';
    }
}
