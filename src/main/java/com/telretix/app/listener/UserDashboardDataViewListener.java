/*
 * Callbacks for loading dashboard user data and the user's courses, each with a success response
 * or a failure message.
 */
package com.telretix.app.listener;

import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.MyCourseResponse;

public interface UserDashboardDataViewListener {

    void onUserDataSuccess(UserDashboardResponse userResponse);

    void onUserDataFailure(String message);

    void onMyCoursesSuccess(MyCourseResponse myCourseResponse);

    void onMyCoursesFailure(String message);

}
