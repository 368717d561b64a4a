package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the courses of a tutor; next_page_url is null on the last page.
 */
public class TutorModelClass {
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;
    @SerializedName("data")
    @Expose
    private List<CourseModel> data;

    public int getTotal() {
        return total;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    /**
     * Maps the "data" key despite the getter name; null when that key is absent.
     */
    public List<CourseModel> getPublishedCourses() {
        return data;
    }
}
