/*
 * Holds a mock test's total marks as read from JSON, with @SerializedName tying each field to its
 * snake_case key; the accessors store and return values as given.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalMark {

    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    @SerializedName("mocktest_id")
    @Expose
    private Long mocktestId;
    /**
     * Untyped, so any JSON value for section is kept in whatever form the parser produces, and
     * callers must check its runtime type.
     */
    @SerializedName("section")
    @Expose
    private Object section;

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String total_mark) {
        this.totalMarks = total_mark;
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

    @Override
    public String toString() {
        return "TotalMark{" +
                "totalMarks=" + totalMarks +
                ", mocktestId=" + mocktestId +
                ", section=" + section +
                '}';
    }
}
