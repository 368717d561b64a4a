/*
 * Pairs a course id, held as a string, with that course's sold count.
 */
package com.telretix.app.Teacher.Model;

public class CourseSoldCountModel {
    private int sold_count;
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public int getSold_count() {
        return sold_count;
    }
}
