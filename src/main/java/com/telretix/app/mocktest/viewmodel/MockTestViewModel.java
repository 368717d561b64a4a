/*
 * Fetches a mock test by attempt id and starts a new attempt through CommunicationManager. Each
 * request has its own pair of LiveData values, one for the result and one for the error flag. Its
 * Retrofit callback fills the result on success and sets the error flag to true in every other
 * case. The flags are only ever set to true and are never reset here, so observers keep seeing the
 * last value.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_attempt.MockTestAttempt;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptResponse;
import com.telretix.app.mocktest.model.mock_test.MockTestResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestViewModel extends ViewModel {

    private MutableLiveData<MockTestResponse> mockTestResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Error flag for getMockTest; mockTestError plays the same role for startMockTestAttempt.
     */
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();
    private MutableLiveData<MockTestAttempt> mockTestAttemptMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mockTestError = new MutableLiveData<>();


    public MockTestViewModel() {
    }

    public LiveData<MockTestResponse> mockTestResponseLiveData(){
        return mockTestResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    /**
     * If CommunicationManager returns no call, nothing is sent and neither LiveData changes.
     */
    public void getMockTest(String attemptId){
        Call<MockTestResponse> call = CommunicationManager.getInstance().getMockTest(attemptId);
        if(call != null)
            call.enqueue(new Callback<MockTestResponse>() {
                @Override
                public void onResponse(Call<MockTestResponse> call, Response<MockTestResponse> response) {
                    // Retrofit gives a null body for non-2xx responses, so HTTP errors end up in
                    // the error branch.
                    MockTestResponse mockTestResponse = response.body();
                    if(mockTestResponse != null){
                        // Success is the exact string "true"; any other value, such as "True", is
                        // treated as an error.
                        if(mockTestResponse.getSuccess().equals("true")){
                            mockTestResponseMutableLiveData.setValue(mockTestResponse);
                            Log.d("mockTestResponse", mockTestResponse.toString());
                        }else{
                            isMutableError.setValue(true);
                        }
                    }else{
                        isMutableError.setValue(true);
                    }

                }

                @Override
                public void onFailure(Call<MockTestResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
    }


    public LiveData<MockTestAttempt> attemptLiveData(){
        return mockTestAttemptMutableLiveData;
    }
    public LiveData<Boolean> attemptError(){
        return mockTestError;
    }

    /**
     * Starts an attempt from the given request. On success it publishes only the nested
     * MockTestAttempt, not the whole response.
     */
    public void startMockTestAttempt(MockTestAttemptRequest mockTestAttemptRequest){
        Call<MockTestAttemptResponse> call = CommunicationManager.getInstance().startMockTestAttempt(mockTestAttemptRequest);
        if(call != null) {
            call.enqueue(new Callback<MockTestAttemptResponse>() {
                @Override
                public void onResponse(Call<MockTestAttemptResponse> call, Response<MockTestAttemptResponse> response) {
                    MockTestAttemptResponse mockTestAttemptResponse = response.body();
                    if (mockTestAttemptResponse != null) {
                        if (mockTestAttemptResponse.getSuccess().equals("true")) {
                            mockTestAttemptMutableLiveData.setValue(mockTestAttemptResponse.getMockTestAttempt());
                            Log.d("mockTestAttemptResponse", mockTestAttemptResponse.toString());
                        } else {
                            mockTestError.setValue(true);
                        }
                    } else {
                        mockTestError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MockTestAttemptResponse> call, Throwable t) {
                    // Runs on network failures and on responses that cannot be converted.
                    mockTestError.setValue(true);
                }
            });
        }
    }
}
