/*
 * Fetches a list of live classes over the network and hands it to the caller through a LiveData
 * that is filled later. Each public getter starts an asynchronous Retrofit request through
 * CommunicationManager and returns the shared MutableLiveData at once. The callback then sets the
 * list, or null for a failed call or an empty body. The no-argument getter replaces the LiveData
 * on every call, while the batch getter reuses the existing one.
 */
package com.telretix.app.liveClasses.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.telretix.app.Subscription.Model.LiveClassesResponse;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveClassesViewModel extends ViewModel {

    /**
     * Both request paths write into this field when their response arrives, so whichever instance
     * is current at that moment receives the value.
     */
    private MutableLiveData<List<LiveClassesItem>> liveClassesResponseMutableLiveData;

    public LiveData<List<LiveClassesItem>> getSubscriptionLiveList(){
        // A new instance on every call, so observers of an earlier returned LiveData get nothing
        // from later requests on this path.
        liveClassesResponseMutableLiveData = new MutableLiveData<>();
        getMyLiveClassesList();
        return liveClassesResponseMutableLiveData;
    }

    public LiveData<List<LiveClassesItem>> getSubscriptionLiveList(String batchId){
        // Created only if absent, so repeated batch requests deliver into the same LiveData and
        // existing observers see each new result.
        if(liveClassesResponseMutableLiveData == null)
            liveClassesResponseMutableLiveData = new MutableLiveData<>();
        getMyLiveClassesList(batchId);
        return liveClassesResponseMutableLiveData;
    }

    private void getMyLiveClassesList(){
        Call<LiveClassesResponse> call = CommunicationManager.getInstance().getMyLiveClassesList(true);
        // With no call, nothing is requested and the LiveData keeps whatever value it already had.
        if(call != null) {
            Gson gson = new Gson();
            call.enqueue(new Callback<LiveClassesResponse>() {
                @Override
                public void onResponse(Call<LiveClassesResponse> call, Response<LiveClassesResponse> response) {
                    // Only a 200 with a body delivers the list; any other code, a null body and a
                    // transport failure all post null, so observers must handle null.
                    if(response.code() == 200){
                        LiveClassesResponse liveClassesResponse = response.body();
                        if (liveClassesResponse != null) {
                            // setValue is used because Retrofit on Android runs enqueue callbacks
                            // on the main thread by default.
                            liveClassesResponseMutableLiveData.setValue(liveClassesResponse.getResponse());
                        } else
                            liveClassesResponseMutableLiveData.setValue(null);
                    }else
                        liveClassesResponseMutableLiveData.setValue(null);
                }

                @Override
                public void onFailure(Call<LiveClassesResponse> call, Throwable t) {
                    liveClassesResponseMutableLiveData.setValue(null);
                }
            });
        }
    }

    private void getMyLiveClassesList(String batchId){
        Call<LiveClassesResponse> call = CommunicationManager.getInstance().getMyLiveClassesList(batchId);
        if(call != null) {
            Gson gson = new Gson();
            call.enqueue(new Callback<LiveClassesResponse>() {
                @Override
                public void onResponse(Call<LiveClassesResponse> call, Response<LiveClassesResponse> response) {
                    LiveClassesResponse liveClassesResponse = response.body();
                    // On this path a non-200 code posts nothing; null is posted only for a 200
                    // with no body or a failed call.
                    if(response.code() == 200){
                        if (liveClassesResponse != null) {
                            Log.e("liveData", response.body().toString());
                            liveClassesResponseMutableLiveData.setValue(liveClassesResponse.getResponse());
                        } else
                            liveClassesResponseMutableLiveData.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<LiveClassesResponse> call, Throwable t) {
                    liveClassesResponseMutableLiveData.setValue(null);
                }
            });
        }
    }
}
