/*
 * Loads the user's mock-test packages for a PackageRequest and exposes either the response or an
 * error flag through LiveData. Unlike MyPackageViewModel, it also requires the response to carry a
 * package list before treating it as a success. It logs the whole response object rather than only
 * the status code. Once the error flag is set to true, it stays true.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPackageViewAllModel extends ViewModel {

    private MutableLiveData<MyPackageResponse> myPackageResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<MyPackageResponse> myPackageResponseLiveData(){
        return myPackageResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    /**
     * Does nothing when CommunicationManager returns no call. Otherwise the asynchronous callback
     * sets exactly one of the two LiveData values.
     */
    public void getMyMockTestPackages(PackageRequest packageRequest){
        Call<MyPackageResponse> call = CommunicationManager.getInstance().getMyMockTestPackages(packageRequest);
        if(call != null)
            call.enqueue(new Callback<MyPackageResponse>() {
                @Override
                public void onResponse(Call<MyPackageResponse> call, Response<MyPackageResponse> response) {
                    MyPackageResponse myPackageResponse = response.body();
                    Log.e("###", response.toString());
                    if(myPackageResponse != null){
                        // A success flag of "true" with a null package list counts as an error,
                        // while an empty list still counts as a success.
                        if(myPackageResponse.getSuccess().equals("true") && myPackageResponse.getData().getPackageList() != null){
                            myPackageResponseMutableLiveData.setValue(myPackageResponse);
                            Log.d("packageResponse", myPackageResponse.toString());
                        }else{
                            isMutableError.setValue(true);
                        }
                    }else{
                        isMutableError.setValue(true);
                    }

                }

                @Override
                public void onFailure(Call<MyPackageResponse> call, Throwable t) {
                    // Transport and conversion failures take the same error path as an
                    // unsuccessful body.
                    isMutableError.setValue(true);
                }
            });
    }

}
