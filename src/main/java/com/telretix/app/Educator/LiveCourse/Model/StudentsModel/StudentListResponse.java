package com.telretix.app.Educator.LiveCourse.Model.StudentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of enrolled students plus the totals used to count pages.
 */
public class StudentListResponse {
    /**
     * Page count is total over perPage, rounded up: 41 students at 20 per page make 3 pages.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("data")
    @Expose
    private List<StudentData> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<StudentData> getData() {
        return data;
    }
}
