/*
 * Fetches courses through getCourseListByType for the given HomeCourseRequest and exposes the
 * inner data list as LiveData. The first getter call creates the LiveData and enqueues the
 * request. The callback posts the data list when the body, inner response and data are all
 * present, and null otherwise or on failure.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.home.response.popular.PopularCoursesResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopularFreeCoursesViewModel extends ViewModel {
    private MutableLiveData<List<PopularCoursesDatum>> courseList;

    /**
     * Only the first request passed in is sent; for example, calling again with a request for
     * another course type still returns the list from the first fetch.
     */
    public LiveData<List<PopularCoursesDatum>> getHomePopularFreeCourses(HomeCourseRequest homeCourseRequest) {
        if (courseList == null) {
            courseList = new MutableLiveData<>();
            loadHomePopular(homeCourseRequest);
        }
        return courseList;
    }

    private void loadHomePopular(HomeCourseRequest homeCourseRequest) {
        Call<PopularCoursesResponse> call = CommunicationManager.getInstance().getCourseListByType(homeCourseRequest);
        // When no call is returned, nothing is enqueued and observers never receive a value, not
        // even null.
        if (call != null)
            call.enqueue(new Callback<PopularCoursesResponse>() {
                @Override
                public void onResponse(Call<PopularCoursesResponse> call, Response<PopularCoursesResponse> response) {
                    PopularCoursesResponse res = response.body();
                    // A body without the inner response object is posted as null.
                    if (res != null && res.getResponse() != null && res.getResponse().getData() != null)
                        courseList.setValue(res.getResponse().getData());
                    else
                        courseList.setValue(null);
                }

                @Override
                public void onFailure(Call<PopularCoursesResponse> call, Throwable t) {
                    courseList.setValue(null);
                }
            });
    }
}
