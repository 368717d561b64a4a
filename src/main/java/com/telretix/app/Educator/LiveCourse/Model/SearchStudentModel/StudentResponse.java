package com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student found by the search.
 */
public class StudentResponse {
    /**
     * The student's own id, not the enrolment id held by StudentData.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
