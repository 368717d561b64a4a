/*
 * Read-only pair of a course id string and an enrolled count, with getters only and no setters.
 */
package com.telretix.app.Teacher.Model;

public class StudentEnrolledCountModel {

    private String course_id;
    private int enrolled_count;

    public String getCourse_id() {
        return course_id;
    }

    public int getEnrolled_count() {
        return enrolled_count;
    }
}
