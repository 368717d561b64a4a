/*
 * Value holder for a teacher profile's image, name, type, course, time and follower and following
 * figures, all kept as Strings. The only constructor takes every value, and the setters allow
 * later changes.
 */
package com.telretix.app.forum.model;

public class TeacherProfileOutput {

    /**
     * Package-private fields, reachable directly from other classes in this package.
     */
    String teacherImage;
    String techerName;
    String teacherType;
    String teacherCourse;
    String teacherTime;
    String teacherFollower;
    String teacherFollowing;

    /**
     * With no no-arg constructor, every instance needs all seven values up front. Because every
     * parameter is a String, swapping two arguments still compiles, so keep the order image, name,
     * type, course, time, follower, following.
     */
    public TeacherProfileOutput(String teacherImage, String techerName, String teacherType, String teacherCourse, String teacherTime, String teacherFollower, String teacherFollowing) {
        this.teacherImage = teacherImage;
        this.techerName = techerName;
        this.teacherType = teacherType;
        this.teacherCourse = teacherCourse;
        this.teacherTime = teacherTime;
        this.teacherFollower = teacherFollower;
        this.teacherFollowing = teacherFollowing;

    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    /**
     * The accessor name follows the field spelling techerName, so callers must use getTecherName.
     */
    public String getTecherName() {
        return techerName;
    }

    public void setTecherName(String techerName) {
        this.techerName = techerName;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public String getTeacherCourse() {
        return teacherCourse;
    }

    public void setTeacherCourse(String teacherCourse) {
        this.teacherCourse = teacherCourse;
    }

    public String getTeacherTime() {
        return teacherTime;
    }

    public void setTeacherTime(String teacherTime) {
        this.teacherTime = teacherTime;
    }

    public String getTeacherFollower() {
        return teacherFollower;
    }

    public void setTeacherFollower(String teacherFollower) {
        this.teacherFollower = teacherFollower;
    }

    public String getTeacherFollowing() {
        return teacherFollowing;
    }

    public void setTeacherFollowing(String teacherFollowing) {
        this.teacherFollowing = teacherFollowing;
    }


}
