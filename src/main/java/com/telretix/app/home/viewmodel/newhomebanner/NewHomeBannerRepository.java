/*
 * Starts an asynchronous network request for home banners in a given mode and hands the result
 * back as LiveData that the caller observes. Each call creates its own LiveData and its own
 * request, and the value arrives later through the Retrofit callback.
 */
package com.telretix.app.home.viewmodel.newhomebanner;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewHomeBannerRepository {

    public NewHomeBannerRepository() {
    }

    /*
     * Fetches the home banners for the given mode
     * */

    public LiveData<NewHomeBannerResponse> getNewHomeBanner(String mode) {
        // Returned right away while still empty. It only gets a value once a callback below runs,
        // and it stays empty if no call object is produced.
        final MutableLiveData<NewHomeBannerResponse> data = new MutableLiveData<>();
        Call<NewHomeBannerResponse> call = CommunicationManager.getInstance().getNewHomeBanner(mode);
        if (call != null) {
            call.enqueue(new Callback<NewHomeBannerResponse>() {
                @Override
                public void onResponse(@NonNull Call<NewHomeBannerResponse> call, @NonNull Response<NewHomeBannerResponse> response) {
                    Log.e("newapi", String.valueOf(response.code()));
                    // A non-2xx status sets nothing, so observers see no update. A transport
                    // failure, handled below, sets null instead.
                    if (response.isSuccessful()) {
                        data.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NewHomeBannerResponse> call, @NonNull Throwable t) {
                    Log.e("newapi", String.valueOf(t.getMessage()));
                    data.setValue(null);
                }
            });
        }
        return data;
    }
}
