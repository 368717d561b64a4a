/*
 * ViewModel that loads a course list for a request once and exposes only the list of course
 * entries through LiveData. The request goes through CommunicationManager, and null is published
 * when the body, the inner response or the data list is missing, or when the call fails.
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

public class FeaturedCoursesViewModel extends ViewModel {
    private MutableLiveData<List<PopularCoursesDatum>> courseList;

    /**
     * The request is used only on the first call, which creates the LiveData and starts loading.
     * Later calls return the cached LiveData, and any new request they pass is not sent.
     */
    public LiveData<List<PopularCoursesDatum>> getHomeFeaturedCourses(HomeCourseRequest request) {

        if (courseList == null) {
            courseList = new MutableLiveData<>();
            loadHomePopular(request);
        }

        return courseList;
    }

    private void loadHomePopular(HomeCourseRequest request) {

        Call<PopularCoursesResponse> courseCall = CommunicationManager.getInstance().getCourseListByType(request);
        // A null call leaves the LiveData without any value.
        if (courseCall != null) {
            courseCall.enqueue(new Callback<PopularCoursesResponse>() {
                @Override
                public void onResponse(Call<PopularCoursesResponse> call, Response<PopularCoursesResponse> response) {
                    PopularCoursesResponse homeFeaturedResponse = response.body();
                    // A body without a response is published as null; an empty
                    // data list is published as it is, not as null.
                    if (homeFeaturedResponse != null && homeFeaturedResponse.getResponse() != null
                            && homeFeaturedResponse.getResponse().getData() != null) {
                        courseList.setValue(homeFeaturedResponse.getResponse().getData());
                    } else {
                        courseList.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<PopularCoursesResponse> call, Throwable t) {
                    // A transport failure becomes null, the same as a missing body, so observers
                    // cannot tell the two apart.
                    courseList.setValue(null);
                }
            });
        }
    }
}
