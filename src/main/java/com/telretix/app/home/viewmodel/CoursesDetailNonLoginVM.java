/*
 * ViewModel that fetches one course's detail and its enrollment status from CommunicationManager.
 * It publishes each result through its own LiveData. Failures, missing bodies and failed checks
 * are all published as null, so observers treat null as "no data".
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.details.CourseDetailBaseResponse;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.enroll.EnrollGetDetailBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesDetailNonLoginVM extends ViewModel {
    private MutableLiveData<CourseDetailResponse> mCourseDetailList;
    private MutableLiveData<EnrollGetDetailBaseResponse> mCourseEnrollStatus;

    /**
     * The LiveData is created once and reused, but every call starts a new request. Observers
     * therefore see a fresh value each time this is called.
     */
    public LiveData<CourseDetailResponse> getCourseDetailNonLogin(int id, boolean status) {
        if (mCourseDetailList == null) {
            mCourseDetailList = new MutableLiveData<>();
        }

        loadCourseDetail(id, status);
        return mCourseDetailList;
    }

    /**
     * Works like the detail getter: one LiveData is kept, and each call re-checks enrollment for
     * the given course id.
     */
    public LiveData<EnrollGetDetailBaseResponse> getCourseEnrollStatus(int id) {
        if (mCourseEnrollStatus == null) {
            mCourseEnrollStatus = new MutableLiveData<>();
        }
        checkCourseStatus(id);
        return mCourseEnrollStatus;
    }

    /**
     * Posts with setValue. This is valid because Retrofit on Android delivers its callbacks on the
     * main thread.
     */
    private void loadCourseDetail(int id, boolean status) {

        Call<CourseDetailBaseResponse> courseDetailBaseResponseCall = CommunicationManager.getInstance().getCourseDetailNonLogin(id, status);
        // A null call means no request is sent, and the LiveData keeps its previous value, or
        // none.
        if (courseDetailBaseResponseCall != null) {
            courseDetailBaseResponseCall.enqueue(new Callback<CourseDetailBaseResponse>() {
                @Override
                public void onResponse(Call<CourseDetailBaseResponse> call, Response<CourseDetailBaseResponse> response) {
                    CourseDetailBaseResponse courseDetailBaseResponse = response.body();
                    if (courseDetailBaseResponse != null) {
                        // Publishes the inner response, which can itself be null even when the
                        // body exists.
                        mCourseDetailList.setValue(courseDetailBaseResponse.getResponse());
                    } else {
                        mCourseDetailList.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<CourseDetailBaseResponse> call, Throwable t) {
                    mCourseDetailList.setValue(null);
                }
            });
        }

    }

    /**
     * Requests the enrollment status for one course and publishes the whole base response.
     */
    private void checkCourseStatus(int courseId) {
        Call<EnrollGetDetailBaseResponse> call = CommunicationManager.getInstance().checkCourseEnrollStatus(courseId);
        if (call != null) {
            call.enqueue(new Callback<EnrollGetDetailBaseResponse>() {
                @Override
                public void onResponse(Call<EnrollGetDetailBaseResponse> call, Response<EnrollGetDetailBaseResponse> response) {
                    EnrollGetDetailBaseResponse getDetailBaseResponse = response.body();
                    // Only a body whose own code is 200 counts as success. Any other code, such as
                    // 404 inside an HTTP 200 reply, is published as null.
                    if (getDetailBaseResponse != null && getDetailBaseResponse.getCode() == 200) {
                        mCourseEnrollStatus.setValue(getDetailBaseResponse);
                    } else {
                        mCourseEnrollStatus.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EnrollGetDetailBaseResponse> call, Throwable t) {
                    // A transport failure is indistinguishable from a non-200 code: both yield
                    // null.
                    mCourseEnrollStatus.setValue(null);
                }
            });
        }
    }
}
