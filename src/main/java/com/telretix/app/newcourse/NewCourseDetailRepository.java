/*
 * Fetches course details and course reviews through the shared CommunicationManager and exposes
 * each result as LiveData. Every call builds a fresh MutableLiveData, enqueues the request
 * asynchronously and returns at once, so observers see a value only when the callback later sets
 * one. A null Call from the manager leaves the returned LiveData with no value at all.
 */
package com.telretix.app.newcourse;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.coursereview.ReviewResponse;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCourseDetailRepository  {

    public LiveData<NewCourseDetailResponse> getNewCourseDetail(int courseId,Context c) {
        final MutableLiveData<NewCourseDetailResponse> data = new MutableLiveData<>();
        Call<NewCourseDetailResponse> call = CommunicationManager.getInstance().getNewCourseDetail(courseId);
        if (call != null) {
            call.enqueue(new Callback<NewCourseDetailResponse>() {
                @Override
                public void onResponse(@NonNull Call<NewCourseDetailResponse> call, @NonNull Response<NewCourseDetailResponse> response) {
                    Log.e("status", String.valueOf(response.code()));
                    Log.e("status", new Gson().toJson(response.body()));
                    // Only a 200 publishes the body. A 429 shows a busy-server toast using the
                    // passed context, and every other code sets nothing, so observers are not
                    // notified.
                    if (response.code() == 200) {
                        data.setValue(response.body());
                    } else if (response.code() == 429) {
                        Toast.makeText(c, "Server is busy! Please try later", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NewCourseDetailResponse> call, @NonNull Throwable t) {
                    // A network or conversion failure is reported as a null value, which observers
                    // must handle.
                    data.setValue(null);
                }
            });
        }
        return data;
    }

    LiveData<ReviewResponse> getCourseResponse(int courseId, int pageNum, int pageSize) {

        final MutableLiveData<ReviewResponse> data = new MutableLiveData<>();
        Call<ReviewResponse> call = CommunicationManager.getInstance().getCourseReview(courseId, pageNum, pageSize);
        if (call != null) {
            call.enqueue(new Callback<ReviewResponse>() {
                @Override
                public void onResponse(@NonNull Call<ReviewResponse> call, @NonNull Response<ReviewResponse> response) {

                    // isSuccessful accepts any 2xx code, but only a 200 sets the value, so other
                    // success codes and all errors leave it unset.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            ReviewResponse reviewResponse = response.body();
                            data.setValue(reviewResponse);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ReviewResponse> call, @NonNull Throwable t) {
                    data.setValue(null);
                }
            });
        }
        return data;

    }

}
