/*
 * Requests dashboard data and a paged, filtered list of the user's courses.
 */
package com.telretix.app.presenter;

public interface UserDashboardDataPresenter {
    void getUserData(String token);
    void getMyCourseList(String token,int page, int perPage, String search, String fromDate, String toDate, String sort);
}
