/*
 * Starts a FAQ request and returns a new LiveData at once, which the Retrofit callback fills
 * later.
 */
package com.telretix.app.common.faqs;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telretix.app.common.faqs.faqdata.FAQsResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqRepository {
    CommunicationManager communicationManager = CommunicationManager.getInstance();

    public LiveData<FAQsResponse> getFAQs(String type, int educatorId, int pagePerCount) {
        // A new instance is made for each call, so each caller must observe the one it gets back;
        // it starts with no value.
        final MutableLiveData<FAQsResponse> data = new MutableLiveData<>();
        Call<FAQsResponse> call = communicationManager.getFAQs(type, educatorId, pagePerCount);
        if (call != null) {
            call.enqueue(new Callback<FAQsResponse>() {
                @Override
                public void onResponse(@NonNull Call<FAQsResponse> call, @NonNull Response<FAQsResponse> response) {
                    // An unsuccessful HTTP status leaves the LiveData without any value, unlike a
                    // failure, which sets null.
                    if (response.isSuccessful()) {
                        data.setValue(response.body());

                    }
                }

                @Override
                public void onFailure(Call<FAQsResponse> call, Throwable t) {
                    // Observers receive null here and must check for it before reading the
                    // response.
                    data.setValue(null);
                }
            });
        }

        return data;
    }
}
