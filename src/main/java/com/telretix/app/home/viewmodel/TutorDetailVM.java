/*
 * Fetches an instructor's details by id and exposes them as LiveData. Unlike the lazy getters
 * elsewhere, getTutorDetails starts a new request on every call while reusing one LiveData.
 * Repeated calls for different ids therefore all feed the same holder, and whichever response
 * arrives last sets its value.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.tutor.TutorBaseResponse;
import com.telretix.app.response.tutor.TutorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorDetailVM extends ViewModel {
   private MutableLiveData<TutorResponse> mTutorDetail;

    public LiveData<TutorResponse> getTutorDetails(int instructor_id) {
        if (mTutorDetail == null) {
            mTutorDetail = new MutableLiveData<>();
        }
        // Loading sits outside the null check, so each call refetches even when the LiveData
        // already exists.
        loadTutorDetail(instructor_id);
        return mTutorDetail;
    }

    private void loadTutorDetail(int instructor_id) {
        Call<TutorBaseResponse> call = CommunicationManager.getInstance().getTutorDetail(instructor_id);
          if (call != null)
            call.enqueue(new Callback<TutorBaseResponse>() {
                @Override
                public void onResponse(Call<TutorBaseResponse> call, Response<TutorBaseResponse> response) {
                    TutorBaseResponse res = response.body();
                    // A missing body or a missing inner response posts null, the same value a
                    // failure posts below.
                    if (res!=null && res.getResponse() != null)
                        mTutorDetail.setValue(res.getResponse());
                    else
                        mTutorDetail.setValue(null);
                }

                @Override
                public void onFailure(Call<TutorBaseResponse> call, Throwable t) {
                    mTutorDetail.setValue(null);
                }
            });
    }


}
