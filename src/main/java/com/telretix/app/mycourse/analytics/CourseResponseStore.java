/*
 * Declares an empty class with no fields or methods.
 */
package com.telretix.app.mycourse.analytics;

public class CourseResponseStore {
}
