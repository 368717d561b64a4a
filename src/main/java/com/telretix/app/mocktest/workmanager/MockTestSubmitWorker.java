package com.telretix.app.mocktest.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.database.AppExecutors;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestData;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;
import com.telretix.app.mocktest.model.mock_test_submit.MTSAnswer;
import com.telretix.app.mocktest.model.mock_test_submit.MTSData;
import com.telretix.app.mocktest.model.mock_test_submit.MTSSectionMain;
import com.telretix.app.mocktest.model.mock_test_submit.MockTestSubmitResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the attempt saved by MockMainTestActivity (the MockTestEntity kept in Hawk) with the
 * status given as input: "in-progress" pauses the attempt, "completed" submits it. The output
 * carries IS_SUCCESS and echoes STATUS, which the test screen reads to open the result or close.
 */
public class MockTestSubmitWorker extends Worker {

    public static final String IS_SUCCESS = "isSuccess";
    public static final String STATUS = "status";

    public MockTestSubmitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Null when the request did not set STATUS.
        final String status = getInputData().getString(STATUS);
        // A one-element array lets the callback lambda replace the result, since a local variable
        // captured by a lambda must be effectively final.
        final Result[] result = new Result[1];
        // Retried if the wait is interrupted before the reply arrives.
        result[0] = Result.retry();
        // doWork must return a result, so it blocks its background thread until the asynchronous
        // callback counts down.
        CountDownLatch latch = new CountDownLatch(1);
        // A failed post still returns success with IS_SUCCESS false, so WorkManager does not retry
        // it.
        postMockTest(status, value -> {
            result[0] = Result.success(new Data.Builder()
                    .putBoolean(IS_SUCCESS, (Boolean) value)
                    .putString(STATUS, status)
                    .build());
            latch.countDown();
        });
        try {
            // Waits with no timeout. postMockTest calls the listener on each of its return paths,
            // which opens the latch.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    /**
     * Builds the submission on the disk executor and posts it as the "data" form field (JSON).
     * The listener gets true only when the server answers with success "true".
     */
    private void postMockTest(String status, ResponseListener responseListener) {
        // Reading Hawk and building the JSON run on the disk executor while the worker thread
        // waits.
        AppExecutors.getInstance().diskIO().execute(() -> {
            MockTestEntity mockTestEntity = HawkHandler.getMockTestEntity();
            // With no saved attempt there is nothing to send, so this is reported as a failed
            // submit, not retried.
            if (mockTestEntity == null || mockTestEntity.getMockTestData() == null) {
                responseListener.onResponse(false);
                return;
            }
            Map<String, String> paramMap = new HashMap<>();
            // The whole attempt goes as one JSON string under the form key "data", not as separate
            // fields.
            paramMap.put("data", new Gson().toJson(buildData(mockTestEntity.getMockTestData(), status)));

            Call<MockTestSubmitResponse> call = CommunicationManager.getInstance().postMockTest(paramMap);
            if (call == null) {
                responseListener.onResponse(false);
                return;
            }
            // Retrofit delivers the callback later, on Android normally on the main thread, and
            // the latch is released from there.
            call.enqueue(new Callback<MockTestSubmitResponse>() {
                @Override
                public void onResponse(Call<MockTestSubmitResponse> call, Response<MockTestSubmitResponse> response) {
                    MockTestSubmitResponse body = response.body();
                    // An HTTP error, an empty body or any success text other than "true" all count
                    // as false.
                    responseListener.onResponse(response.isSuccessful() && body != null
                            && "true".equalsIgnoreCase(body.getSuccess()));
                }

                @Override
                public void onFailure(Call<MockTestSubmitResponse> call, Throwable t) {
                    Log.d("MockTestSubmitWorker", "onFailure: " + t.getMessage());
                    responseListener.onResponse(false);
                }
            });
        });
    }

    private MTSData buildData(MockTestData mockTestData, String status) {
        MTSData data = new MTSData();
        data.setId(mockTestData.getId());
        data.setStatus(status);
        data.setPackage_id(mockTestData.getPackage_id());
        data.setMocktest_id(mockTestData.getMocktest_id());
        // time and total_time_spent both carry the same total.
        data.setTime(mockTestData.getTotalTimeSpent());
        data.setTotal_time_spent(mockTestData.getTotalTimeSpent());
        // These are sent with every status, so a paused attempt carries its current position.
        data.setCurrentSection(mockTestData.getLastActiveSection());
        data.setCurrentQuestion(mockTestData.getLastActiveQuestion());
        data.setLastSectionalTime(mockTestData.getLastSectionalTime());
        List<MTSSectionMain> sections = new ArrayList<>();
        // A null section list still sends an empty sections array, never null.
        if (mockTestData.getMocktest_sections() != null) {
            for (MockTestSectionMain sectionMain : mockTestData.getMocktest_sections()) {
                MTSSectionMain section = new MTSSectionMain();
                // Two different ids are used here: the test's section record and the section it
                // refers to. Keep them distinct.
                section.setMocktest_section_id(sectionMain.getId());
                section.setSection_id(sectionMain.getSection_id());
                List<MTSAnswer> answers = new ArrayList<>();
                // A section without answers is still sent, with an empty list.
                if (sectionMain.getAnswers() != null) {
                    for (MockTestAnswer mockTestAnswer : sectionMain.getAnswers()) {
                        MTSAnswer answer = new MTSAnswer();
                        answer.setId(mockTestAnswer.getId());
                        answer.setQuestion_id(mockTestAnswer.getQuestion_id());
                        answer.setAnswer_id(mockTestAnswer.getAnswer_id());
                        answer.setBookmarked(mockTestAnswer.getBookmarked());
                        answer.setTime_spent(mockTestAnswer.getTime_spent());
                        answers.add(answer);
                    }
                }
                section.setAnswers(answers);
                sections.add(section);
            }
        }
        data.setMocktest_sections(sections);
        return data;
    }
}
