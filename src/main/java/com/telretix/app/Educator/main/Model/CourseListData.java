/*
 * Course record with public fields. toString returns the course name, so widgets that label items
 * through toString, such as ArrayAdapter, show the name.
 */
package com.telretix.app.Educator.main.Model;

public class CourseListData {

    public String id,course_name;
    public Long validity_days;

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getId() {
        return id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public Long getValidity_days() {
        return validity_days;
    }

    @Override
    public String toString() {
        return course_name;
    }
}
