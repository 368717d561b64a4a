package com.telretix.app.home.response.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of courses.
 */
public class PopularCoursesData {
    /**
     * Holds only the page's items. No paging fields are mapped.
     */
    @SerializedName("data")
    @Expose
    private List<PopularCoursesDatum> data;

    public List<PopularCoursesDatum> getData() {
        return data;
    }
}
