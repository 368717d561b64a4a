/*
 * Fetches tutor data over the network and exposes each result to observers through LiveData. Each
 * of the three getters lazily creates its own MutableLiveData, starts an asynchronous Retrofit
 * call through CommunicationManager, and returns the holder at once. The callback later stores the
 * payload, or stores null when the body or its payload is missing or the call fails, so null is
 * the only "no data" signal observers get. Repeat calls reuse the same holder, so existing
 * observers see each new result.
 */
package com.telretix.app.Teacher.ViewModel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Teacher.MockData.Data;
import com.telretix.app.Teacher.MockData.TutorMockData;
import com.telretix.app.Teacher.Model.NewTutorDataBaseResponse;
import com.telretix.app.Teacher.Model.TutorDataModel;
import com.telretix.app.Teacher.Model.TutorModelClass;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorDataViewModel extends ViewModel {
    /**
     * Each holder is created on first use and then kept for the ViewModel's lifetime.
     */
    private MutableLiveData<TutorDataModel> tutorDataDetails;
    private MutableLiveData<Data> mockCourseDetail;
    private MutableLiveData <TutorModelClass> tutorCourseDetail;
    /**
     * Returns before the request finishes, so the holder still shows its last value until the
     * callback runs.
     */
    public LiveData<TutorDataModel> getTutorDataDetails(int authorId, String type, Integer categoryId) {
        if (tutorDataDetails == null) {
            tutorDataDetails = new MutableLiveData<>();
        }
        // A new request runs on every call, even when data is already loaded.
        loadTutorDetail(authorId, type, categoryId);
        return tutorDataDetails;
    }

    /**
     * This method is public and its callbacks call setValue on tutorDataDetails. It therefore
     * needs getTutorDataDetails to have created that holder first.
     */
    public void loadTutorDetail(int authorId, String type, Integer categoryId) {
        // When the returned call is null, nothing is enqueued and the holder keeps whatever value
        // it had.
        Call<TutorDataBaseResponse> call = CommunicationManager.getInstance().getTutorDataDetail(authorId, type ,categoryId);
        if (call != null) {
            call.enqueue(new Callback<TutorDataBaseResponse>() {
                @Override
                public void onResponse(Call<TutorDataBaseResponse> call, Response<TutorDataBaseResponse> response) {
                    TutorDataBaseResponse tutorDataResponse = response.body();
                    // Retrofit gives a null body for a non-2xx reply, so an HTTP error lands in
                    // the null branch, the same as an empty payload.
                    if (tutorDataResponse != null && tutorDataResponse.getResponse() != null) {
                        Log.d("tutor", "onResponse: "+tutorDataResponse.getCode());
                        // setValue must run on the main thread; it relies on Retrofit's default
                        // Android callback executor delivering onResponse there.
                        tutorDataDetails.setValue(tutorDataResponse.getResponse());
                    } else {
                        tutorDataDetails.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<TutorDataBaseResponse> call, Throwable t) {

                    tutorDataDetails.setValue(null);
                }
            });
        }
    }

    /**
     * Unlike getTutorDataDetails, this getter makes its request inline, with the same
     * null-on-failure rule.
     */
    public LiveData<Data> getTutorMock(int batchId, String search) {
        if (mockCourseDetail == null) {
            mockCourseDetail = new MutableLiveData<>();
        }
        Call<TutorMockData> call = CommunicationManager.getInstance().getTutorMock(batchId, search);
        if (call != null) {
            call.enqueue(new Callback<TutorMockData>() {
                @Override
                public void onResponse(Call<TutorMockData> call, Response<TutorMockData> response) {
                    TutorMockData mockData = response.body();
                    if (mockData != null && mockData.getData() != null) {
                        mockCourseDetail.setValue(mockData.getData());
                    } else {
                        mockCourseDetail.setValue(null);
                    }
                }
                @Override
                public void onFailure(Call<TutorMockData> call, Throwable t) {
                    mockCourseDetail.setValue(null);
                }
            });
        }
        return mockCourseDetail;
    }



    /**
     * page and pageCount are passed through unchanged, and each reply replaces the previous value
     * rather than merging pages. If two requests overlap, the reply that arrives last wins.
     */
    public LiveData<TutorModelClass> getTutorCourse(int batchId, int page, int pageCount) {
        if (tutorCourseDetail == null) {
            tutorCourseDetail = new MutableLiveData<>();
        }
        Call<NewTutorDataBaseResponse> call = CommunicationManager.getInstance().getTutorCourse(batchId, page, pageCount);
        if (call != null) {
            call.enqueue(new Callback<NewTutorDataBaseResponse>() {
                @Override
                public void onResponse(Call<NewTutorDataBaseResponse> call, Response<NewTutorDataBaseResponse> response) {
                    NewTutorDataBaseResponse tutorResponse = response.body();
                    if (tutorResponse != null && tutorResponse.getResponse() != null) {
                        tutorCourseDetail.setValue(tutorResponse.getResponse());
                    } else {
                        tutorCourseDetail.setValue(null);
                    }
                }
                @Override
                public void onFailure(Call<NewTutorDataBaseResponse> call, Throwable t) {
                    tutorCourseDetail.setValue(null);
                }
            });
        }
        return tutorCourseDetail;
    }
}
