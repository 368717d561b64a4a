/*
 * Loads the user's mock-test packages for a PackageRequest and publishes either the response or an
 * error flag through LiveData. It accepts any body whose success field is "true", without looking
 * at the package list. The error flag is only ever set to true.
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

public class MyPackageViewModel extends ViewModel {

    private MutableLiveData<MyPackageResponse> myPackageResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<MyPackageResponse> myPackageResponseLiveData(){
        return myPackageResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    /**
     * Does nothing when CommunicationManager returns no call; otherwise the response arrives
     * asynchronously in the callback below.
     */
    public void getMyMockTestPackages(PackageRequest packageRequest){
        Call<MyPackageResponse> call = CommunicationManager.getInstance().getMyMockTestPackages(packageRequest);
        if(call != null)
            call.enqueue(new Callback<MyPackageResponse>() {
                @Override
                public void onResponse(Call<MyPackageResponse> call, Response<MyPackageResponse> response) {
                    Log.e("###", String.valueOf(response.code()));
                    // The body is null for non-2xx responses, which are logged above by status
                    // code and then reported as errors.
                    MyPackageResponse myPackageResponse = response.body();
                    if(myPackageResponse != null){
                        // Unlike MyPackageViewAllModel, a missing or empty package list is still
                        // published as a success here.
                        if(myPackageResponse.getSuccess().equals("true")){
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
                    // Transport and conversion failures also set the error flag.
                    isMutableError.setValue(true);
                }
            });
    }
}
