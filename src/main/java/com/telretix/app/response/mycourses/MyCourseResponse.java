package com.telretix.app.response.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of enrolled courses.
 */
public class MyCourseResponse {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    /**
     * A missing total gives null; unboxing it into int throws.
     */
    @SerializedName("total")
    @Expose
    private Integer total;

    /**
     * perPage arrives as a String while total is an Integer, so parse it before any page
     * arithmetic.
     */
    @SerializedName("per_page")
    @Expose
    private String perPage;

    public List<Datum> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public String getPerPage() {
        return perPage;
    }
}
