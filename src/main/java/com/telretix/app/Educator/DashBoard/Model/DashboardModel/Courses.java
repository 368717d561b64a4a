package com.telretix.app.Educator.DashBoard.Model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One course of the teacher with its per-course student counts.
 */
public class Courses {
    /**
     * Null when the key is absent. The dashboard counts courses by list size, not from these
     * numbers.
     */
    @SerializedName("student_courses_count")
    @Expose
    private List<StudentCoursesCount> studentCoursesCount;

    public List<StudentCoursesCount> getStudentCoursesCount() {
        return studentCoursesCount;
    }
}
