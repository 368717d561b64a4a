/*
 * Loads a course list for a request through the shared CommunicationManager and reports to a view
 * callback. The result is a list of entries, an empty result, or a failure message.
 */
package com.telretix.app.home.viewall;

import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllCoursePresenterImpl implements ViewAllCoursePresenter {

    private ViewAllCoursePresenterView viewAllCoursePresenterView;
    private CommunicationManager communicationManager;

    /**
     * The view is held for the presenter's whole life, and each later response callback reports to
     * it.
     */
    public ViewAllCoursePresenterImpl(ViewAllCoursePresenterView viewAllCoursePresenterView) {
        this.communicationManager = CommunicationManager.getInstance();
        this.viewAllCoursePresenterView = viewAllCoursePresenterView;
    }

    @Override
    public void getCourseListByType(HomeCourseRequest request) {

        Call<PopularCoursesResponse> callViewAll = communicationManager.getCourseListByType(request);
        // When the manager returns no call, nothing is sent, and the view receives no callback at
        // all.
        if (callViewAll != null) {
            callViewAll.enqueue(new Callback<PopularCoursesResponse>() {
                @Override
                public void onResponse(Call<PopularCoursesResponse> call, Response<PopularCoursesResponse> response) {
                    // On Android, Retrofit runs these callbacks on the main thread, so the view
                    // can update the UI directly.
                    PopularCoursesResponse popularCoursesResponse = response.body();

                    // A body with no data counts as empty, and so does a missing body (HTTP
                    // error). A body without the inner response object also counts as empty.
                    if (popularCoursesResponse != null && popularCoursesResponse.getResponse() != null
                            && !AppUtils.isEmpty(popularCoursesResponse.getResponse().getData())) {
                        viewAllCoursePresenterView.onSuccessViewAll(popularCoursesResponse);
                    } else {
                        viewAllCoursePresenterView.onSuccessEmptyViewAll();
                    }
                }

                @Override
                public void onFailure(Call<PopularCoursesResponse> call, Throwable t) {
                    // Network or parsing failures pass only the throwable's localized message,
                    // which may be null.
                    viewAllCoursePresenterView.onFailureViewAll(t.getLocalizedMessage());
                }
            });
        }
    }
}
