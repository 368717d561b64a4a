/*
 * Fetches the mock test bookmark list and reports the outcome through two LiveData streams: the
 * response on success, or true on the error stream otherwise. A screen observes both getters and
 * then calls getBookmarkedList. Each call enqueues a fresh request, and the newest successful
 * response replaces the stored one.
 */
package com.telretix.app.bookmarks.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestBookmarkViewModel extends ViewModel {
    private MutableLiveData<MockTestBookmarkResponse> mockTestBookmarkResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<MockTestBookmarkResponse> mockTestBookmarkResponseLiveData() {
        return mockTestBookmarkResponseMutableLiveData;
    }

    public LiveData<Boolean> isError() {
        return isMutableError;
    }

    public void getBookmarkedList(PackageRequest packageRequest) {
        // If CommunicationManager returns no call, nothing is enqueued and neither LiveData
        // changes, so observers get no signal.
        Call<MockTestBookmarkResponse> call = CommunicationManager.getInstance().getBookmarkedList(packageRequest);
        if (call != null) {
            call.enqueue(new Callback<MockTestBookmarkResponse>() {
                @Override
                public void onResponse(@NotNull Call<MockTestBookmarkResponse> call, @NotNull Response<MockTestBookmarkResponse> response) {
                    MockTestBookmarkResponse mockTestBookmarkResponse = response.body();
                    if (mockTestBookmarkResponse != null) {
                        // Success is a string field compared with "true"; any other text routes to
                        // the error stream.
                        if (mockTestBookmarkResponse.getSuccess().equals("true")) {
                            // setValue must run on the main thread, and Retrofit delivers enqueue
                            // callbacks there by default on Android.
                            mockTestBookmarkResponseMutableLiveData.setValue(mockTestBookmarkResponse);
                            Log.d("mockTestResponse", mockTestBookmarkResponse.toString());
                        } else {
                            isMutableError.setValue(true);
                        }
                    } else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MockTestBookmarkResponse> call, Throwable t) {
                    // Network and parsing failures end here; this class only ever sets the error
                    // flag to true and never sets it back to false.
                    isMutableError.setValue(true);
                }
            });
        }
    }
}
