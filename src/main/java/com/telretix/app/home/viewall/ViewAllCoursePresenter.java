/*
 * Contract for asking a presenter to load a course list described by a request.
 */
package com.telretix.app.home.viewall;

import com.telretix.app.home.request.HomeCourseRequest;

public interface ViewAllCoursePresenter {

    void getCourseListByType(HomeCourseRequest request);
}
