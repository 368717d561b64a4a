package com.telretix.app.Educator.LiveCourse.Model.StudentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One enrolment of a live course; id is the enrolment sent to the remove call.
 */
public class StudentData {
    /**
     * The enrolment id used by the remove call. The student's own id is user.getId().
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user")
    @Expose
    private User user;

    public int getId() {
        return id;
    }

    public User getUser() {
        return user;
    }
}
