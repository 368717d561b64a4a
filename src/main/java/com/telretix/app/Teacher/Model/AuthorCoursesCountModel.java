/*
 * Holds a user id and that user's course count, both kept as strings.
 */
package com.telretix.app.Teacher.Model;

public class AuthorCoursesCountModel {
    private String user_id;
    private String course_count;

    public String getUser_id() {
        return user_id;
    }

    public String getCourse_count() {
        return course_count;
    }
}
