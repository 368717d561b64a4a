/*
 * Loads home screen order data from CommunicationManager and exposes it as LiveData, fetching
 * lazily on the first getHomeFeaturedCourses call. loadHomePopular is public, so calling it again
 * re-sends the request and posts into the same LiveData, provided the getter has already created
 * it.
 */
package com.telretix.app.home.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.Model.HomeBaseResponse;
import com.telretix.app.home.Model.OrderResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeScreenDataViewModel extends ViewModel {
    private MutableLiveData<List<OrderResponse>> homeResponseList;

    public LiveData<List<OrderResponse>> getHomeFeaturedCourses() {
        if (homeResponseList == null) {
            homeResponseList = new MutableLiveData<>();
            loadHomePopular();
        }
        return homeResponseList;
    }

    /**
     * Precondition: homeResponseList must already exist, because the callback calls setValue on it
     * without a null check.
     */
    public void  loadHomePopular() {
        Call<HomeBaseResponse> call = CommunicationManager.getInstance().getHomeScreenData();
          if (call != null)
            call.enqueue(new Callback<HomeBaseResponse>() {
                @Override
                public void onResponse(Call<HomeBaseResponse> call, Response<HomeBaseResponse> response) {
                    HomeBaseResponse res = response.body();
                    Log.d("response", "onResponse: "+response.body());
                    Log.d("response", "onResponse: "+response.code());
                    Log.d("response", "onResponse: "+response.message());
                    // Only the body is checked here, so if res.getResponse() is null, that null is
                    // posted just as for a missing body.
                    if (res != null){
                        Log.d("response", "onResponse: "+res.getResponse());
                        homeResponseList.setValue(res.getResponse());}
                    else
                        homeResponseList.setValue(null);
                }

                @Override
                public void onFailure(Call<HomeBaseResponse> call, Throwable t) {
                    // The failure message is logged first, then null is posted.
                    Log.d("response", "onFailure: "+t.getMessage());
                    homeResponseList.setValue(null);
                    return;
                }
            });
    }
}
