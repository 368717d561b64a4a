/*
 * Loads mock-test packages for a PackageRequest and publishes the response, or an error flag,
 * through LiveData. It keeps the latest call in a field so that dismissCall can cancel it. Only a
 * response with data holding at least one package counts as a success. A null body, a success
 * value other than "true", or a missing or empty list sets the error flag instead.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageViewAllModel extends ViewModel {

    /**
     * Holds only the most recent call; each call to getMockTestPackages replaces it, so earlier
     * requests can no longer be cancelled.
     */
    private Call<PackageResponse> call;
    private MutableLiveData<PackageResponse> packageResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<PackageResponse> packageResponseLiveData(){
        return packageResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    public void getMockTestPackages(PackageRequest packageRequest){
        // If no call is returned, the field becomes null and dismissCall does nothing.
        call = CommunicationManager.getInstance().getMockTestPackages(packageRequest);
        if(call != null)
            call.enqueue(new Callback<PackageResponse>() {
                @Override
                public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
                    PackageResponse packageResponse = response.body();
                    if(packageResponse != null){
                        // An empty package list counts as an error, as does a null data object or
                        // list.
                        if(packageResponse.getSuccess().equals("true") && packageResponse.getData() != null
                                && packageResponse.getData().getPackageList() != null
                                && packageResponse.getData().getPackageList().size() > 0){
                            packageResponseMutableLiveData.setValue(packageResponse);
                            Log.d("packageResponse", packageResponse.toString());
                        }else{
                            isMutableError.setValue(true);
                        }
                    }else{
                        isMutableError.setValue(true);
                    }

                }

                @Override
                public void onFailure(Call<PackageResponse> call, Throwable t) {
                    // Retrofit also reports a cancelled call here, so dismissCall on a pending
                    // request sets the error flag to true.
                    isMutableError.setValue(true);
                }
            });
    }

    /**
     * Cancels the latest request, if there is one.
     */
    public void dismissCall(){
        if(call != null)
            call.cancel();
    }

}
