/*
 * Loads one tutor's page details for a given author and user and exposes them as LiveData.
 * getTutorDetails creates the holder once, starts a fresh asynchronous request on every call, and
 * returns the holder immediately. The callback then stores the reply's payload, or null when the
 * body is missing, its payload is missing, or the call fails.
 */
package com.telretix.app.Teacher.ViewModel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Teacher.Model.AuthorBaseResponse;
import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorPageDetailVM extends ViewModel {
    private  MutableLiveData<AuthorResponse> mTutorDetail;

    public LiveData<AuthorResponse> getTutorDetails(int authorId, int userId) {
        if(mTutorDetail == null) {
            mTutorDetail = new MutableLiveData<>();
        }

        loadTutorDetail(authorId, userId);
        return mTutorDetail;
    }

    /**
     * This method is private and its only caller creates mTutorDetail first, so the holder exists
     * by the time the callbacks write to it.
     */
    private void loadTutorDetail(int authorId, int userId) {

        Call<AuthorBaseResponse> call = CommunicationManager.getInstance().getTutorPageDetail(authorId, userId);
        // A null call means no request is sent, and the holder keeps its previous value.
        if(call != null) {
            call.enqueue(new Callback<AuthorBaseResponse>() {
                @Override
                public void onResponse(Call<AuthorBaseResponse> call, Response<AuthorBaseResponse> response) {
                    AuthorBaseResponse tutorResponse = response.body();
                    // Logs the whole body through string concatenation before the null check, so a
                    // missing body logs as "null".
                    Log.d("tutor", "onResponse: "+response.body());
                    if(tutorResponse != null && tutorResponse.getResponse() != null) {
                        mTutorDetail.setValue(tutorResponse.getResponse());
                    } else {
                        mTutorDetail.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<AuthorBaseResponse> call, Throwable t) {
                    // The failure message is logged, and observers receive null, the same value
                    // they get for an empty reply.
                    Log.d("tutor", "onResponse: "+t.getMessage());
                    mTutorDetail.setValue(null);
                }
            });
        }

    }
}
