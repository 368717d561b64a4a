package com.telretix.app.home.response.popular;

/**
 * Course type of a course.
 */
public class PopularCoursesCourseType {
}
