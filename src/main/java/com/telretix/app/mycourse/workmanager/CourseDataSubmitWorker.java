/*
 * Runs as a WorkManager task that serializes the current course analytic model from CourseHawk to
 * JSON with Jackson, posts it under the course_data form key through CommunicationManager, and
 * reports whether the server answered 200. doWork hands the upload to the disk-IO executor, then
 * blocks its own thread on a latch until the Retrofit callback fires the listener, which stores
 * the outcome in the worker's output Data under IS_SUCCESS.
 */
package com.telretix.app.mycourse.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.database.AppExecutors;
import com.telretix.app.mycourse.analytics.CourseAnalyticModel;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.network.CommunicationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseDataSubmitWorker extends Worker {

    public static final String IS_SUCCESS = "isSuccess";
    public static final String STATUS = "status";

    public CourseDataSubmitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // One-slot array so the lambda can replace the result; the latch's countDown happening
        // before await returns makes that write visible to this thread.
        final Result[] result = new Result[1];
        // Returned only if await is interrupted first; once the listener fires, the result is
        // success with isSuccess true or false, so a failed upload is not retried by WorkManager.
        result[0] = Result.retry();
        CountDownLatch latch = new CountDownLatch(1);
        postCourseAnalyticData(value -> {
            result[0] = Result.success(new Data.Builder().putBoolean(IS_SUCCESS, (Boolean) value).build());
            latch.countDown();
        });
        try {
            // Each branch of postCourseAnalyticData calls the listener, and that call is what
            // releases this wait.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    private void postCourseAnalyticData(ResponseListener responseListener) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            CourseAnalyticModel courseAnalyticModel = CourseHawk.getCourseAnalyticModel();
            String paramJson = "";
            try {
                paramJson = new ObjectMapper().writeValueAsString(courseAnalyticModel);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }

            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("course_data", paramJson);

            Log.d("paramJson2", paramJson);
            Call<Object> call = CommunicationManager.getInstance().postCourseAnalyticData(paramMap);
            if (call != null) {
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Only status 200 counts as success; a 201 or 204 reply would be reported
                        // as false.
                        if (response.code() == 200) {
                            responseListener.onResponse(true);
                        } else {
                            responseListener.onResponse(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        responseListener.onResponse(false);
                    }
                });
            } else {
                responseListener.onResponse(false);
            }
        });
    }

}
