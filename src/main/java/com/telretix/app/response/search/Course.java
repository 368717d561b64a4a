package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Course part of a search result.
 */
public class Course {
    /**
     * Null when the result has no course part.
     */
    @SerializedName("data")
    @Expose
    private List<CourseDatum> data;

    public List<CourseDatum> getData() {
        return data;
    }
}
