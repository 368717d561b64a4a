/*
 * Loads the user's dashboard and course list for a UserDashboardDataViewListener by enqueueing
 * Retrofit calls from CommunicationManager and passing each result on later. Both methods treat a
 * null body as a failure with "No data found" and a transport error as a failure with the
 * exception's localized message. A null Call from CommunicationManager means no request is made
 * and no callback runs.
 */
package com.telretix.app.presenter;

import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.MyCoursesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDashboardDataPresenterImpl implements UserDashboardDataPresenter {

    private UserDashboardDataViewListener mUserDataViewListener;
    private CommunicationManager communicationManager;

    public UserDashboardDataPresenterImpl(UserDashboardDataViewListener userDataViewListener) {
        this.mUserDataViewListener = userDataViewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void getUserData(String token) {
        Call<UserDashboardResponse> dashboardResponseCall = communicationManager.getUserDashboard(token);
        if (dashboardResponseCall != null) {
            dashboardResponseCall.enqueue(new Callback<UserDashboardResponse>() {
                @Override
                public void onResponse(Call<UserDashboardResponse> call, Response<UserDashboardResponse> response) {
                    UserDashboardResponse dashboardResponse = response.body();
                    // A null body, including any non-2xx status, is reported as "No data found".
                    if (dashboardResponse != null) {
                        // The whole response object is passed on, not its inner payload as
                        // getMyCourseList does.
                        mUserDataViewListener.onUserDataSuccess(dashboardResponse);
                    } else {
                        mUserDataViewListener.onUserDataFailure("No data found");
                    }
                }

                @Override
                public void onFailure(Call<UserDashboardResponse> call, Throwable t) {
                    mUserDataViewListener.onUserDataFailure(t.getLocalizedMessage());
                }

            });

        }
    }

    @Override
    public void getMyCourseList(String token, int page, int perPage, String search, String fromDate, String toDate, String sort) {
        // All paging and filter arguments go through untouched; no defaults are applied here for a
        // null search, dates or sort.
        Call<MyCoursesResponse> myCoursesResponseCall = communicationManager.getMyCourseList(token, page, perPage, search, fromDate, toDate, sort);
        if(myCoursesResponseCall !=null){
            myCoursesResponseCall.enqueue(new Callback<MyCoursesResponse>() {
                @Override
                public void onResponse(Call<MyCoursesResponse> call, Response<MyCoursesResponse> response) {
                    MyCoursesResponse myCoursesResponse = response.body();
                    if(myCoursesResponse !=null){
                        // Only the body is null-checked; whatever getResponse returns, null
                        // included, is handed to onMyCoursesSuccess.
                        mUserDataViewListener.onMyCoursesSuccess(myCoursesResponse.getResponse());
                    }else{
                        mUserDataViewListener.onMyCoursesFailure("No data found");
                    }
                }

                @Override
                public void onFailure(Call<MyCoursesResponse> call, Throwable throwable) {
                    // Network or conversion failures reach the same failure callback as an empty
                    // body, carrying the exception text instead of "No data found".
                    mUserDataViewListener.onMyCoursesFailure(throwable.getLocalizedMessage());
                }
            });
        }
    }
}
