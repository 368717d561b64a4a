/*
 * Callbacks a course-list screen implements to receive one of three outcomes: data, an empty
 * result, or an error message.
 */
package com.telretix.app.home.viewall;

import com.telretix.app.home.response.popular.PopularCoursesResponse;

public interface ViewAllCoursePresenterView {
    void onSuccessViewAll(PopularCoursesResponse popularCoursesResponse);
    void onSuccessEmptyViewAll();
    void onFailureViewAll(String error);
}
