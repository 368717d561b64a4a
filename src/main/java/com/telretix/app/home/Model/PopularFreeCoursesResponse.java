package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.popular.PopularCoursesDatum;

import java.util.List;

/**
 * Popular free courses of the home screen.
 */
public class PopularFreeCoursesResponse {
    /**
     * Null when "data" is absent, not an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<PopularCoursesDatum> data;

    public List<PopularCoursesDatum> getData() {
        return data;
    }
}
