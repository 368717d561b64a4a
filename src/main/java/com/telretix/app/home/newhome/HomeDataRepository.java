/*
 * Fetches the home data with one asynchronous request per call. The result is exposed as LiveData:
 * the response body on a 200, null on a network failure, and no value in any other case.
 */
package com.telretix.app.home.newhome;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telretix.app.home.newhome.data.HomeDataResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDataRepository {
    public LiveData<HomeDataResponse> getHomeData() {
        // A fresh LiveData per call means each caller observes only its own request. Retrofit
        // delivers callbacks on the main thread, which setValue requires.
        final MutableLiveData<HomeDataResponse> data = new MutableLiveData<>();

        Call<HomeDataResponse> call = CommunicationManager.getInstance().getHomeData();
        // When no call is returned, the LiveData is returned without a value, so its observers are
        // never invoked.
        if (call != null) {
            call.enqueue(new Callback<HomeDataResponse>() {
                @Override
                public void onResponse(@NonNull Call<HomeDataResponse> call, @NonNull Response<HomeDataResponse> response) {
                    // A successful response with any other code, such as 204, sets nothing. A 200
                    // may still carry a null body.
                    if (response.isSuccessful() && response.code() == 200) {
                        data.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<HomeDataResponse> call, @NonNull Throwable t) {
                    data.setValue(null);
                }
            });
        }
        return data;
    }
}
