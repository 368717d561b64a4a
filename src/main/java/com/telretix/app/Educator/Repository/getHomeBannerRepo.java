/*
 * Fetches home banners for the current user's selected role and publishes the list through the
 * LiveData that getData returns. Each call to getHomeBannerData starts a new request. Results only
 * reach observers through that shared LiveData.
 */
package com.telretix.app.Educator.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telretix.app.Educator.Homebanner.Model.TutorBannerBaseResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.UserHawkUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class getHomeBannerRepo {

        /**
         * Package-private and shared by every request made through this instance, so a later reply
         * overwrites an earlier one.
         */
        MutableLiveData<List<TutorBannerResponse>> mutableLiveData = new MutableLiveData<>();

        public LiveData<List<TutorBannerResponse>> getData() {
            return mutableLiveData;
        }

        public void getHomeBannerData() {
            // The role comes from the stored user detail; name().toLowerCase() sends an enum
            // constant such as TEACHER as "teacher".
            Call<TutorBannerBaseResponse> call = EducatorCommunicationManager.getInstance().getTutorBannerResponse(new UserHawkUtil().getUserDetail().getSelectedUserRole().name().toLowerCase());
            if (call != null) {
                call.enqueue(new Callback<TutorBannerBaseResponse>() {
                    @Override
                    public void onResponse(Call<TutorBannerBaseResponse> call, Response<TutorBannerBaseResponse> response) {
                        // Only a successful reply with a non-null banner list updates the
                        // LiveData. Any other reply leaves the previous value in place, while a
                        // network failure posts null.
                        if (response.isSuccessful()&&response.body().getTutorBannerResponse()!=null) {
                            mutableLiveData.setValue(response.body().getTutorBannerResponse());
                        }
                    }

                    @Override
                    public void onFailure(Call<TutorBannerBaseResponse> call, Throwable t) {
                        mutableLiveData.setValue(null);
                    }
                });
            }
        }
}
