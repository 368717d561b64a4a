package com.telretix.app.home.response.popular;

/**
 * Customer type of a course.
 */
public class PopularCoursesCustomerType {
}
