package com.telretix.app.Educator.DashBoard.Model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Number of students enrolled in one course; a missing key reads 0.
 */
public class StudentCoursesCount {
    /**
     * Counted per course. Summing over all courses counts a student once for each course joined.
     */
    @SerializedName("student_count")
    @Expose
    private int studentCount;

    public int getStudentCount() {
        return studentCount;
    }
}
