/*
 * Fetches home banner lists from CommunicationManager through one of four Retrofit calls and
 * exposes the result as a single LiveData list. Each public getter lazily creates the shared
 * homeBannerList and starts its matching load. Each load then enqueues an async call whose
 * callback posts either the list or null. Because all four getters share one field, only the first
 * getter called on an instance sends a request. Later calls, of any variant or with other
 * arguments, return the same LiveData without fetching again.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.home.response.banner.HomeBannerResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeBannerViewModel extends ViewModel {
    /**
     * Shared by every getter and stays null until a getter runs; a null value posted here means
     * the fetch failed or the body or its list was missing.
     */
    private MutableLiveData<List<HomeBanner>> homeBannerList;

    /**
     * Example: calling getHomeBanner() and then getBanner("x") sends one request only, the
     * getHomeBanners call, because the second getter finds a non-null field and returns it as is.
     */
    public LiveData<List<HomeBanner>> getHomeBanner() {
        if (homeBannerList == null) {
            homeBannerList = new MutableLiveData<>();
            loadHomeBanner();
        }
        return homeBannerList;
    }
    public LiveData<List<HomeBanner>> getBanner(String auth_code) {
        if (homeBannerList == null) {
            homeBannerList = new MutableLiveData<>();
            loadBanner(auth_code);
        }
        return homeBannerList;
    }
    /**
     * Hands both arguments to the two-argument loadBanner overload, which calls
     * getBanners(auth_code, authid) instead of the one-argument form.
     */
    public LiveData<List<HomeBanner>> getBannerWithAutherId(String auth_code,Integer authid) {
        if (homeBannerList == null) {
            homeBannerList = new MutableLiveData<>();
            loadBanner(auth_code,authid);
        }
        return homeBannerList;
    }
    /**
     * Same lazy pattern as the other getters, but it loads through getInstituteBanners rather than
     * getBanners.
     */
    public LiveData<List<HomeBanner>> getBannerWithClientId(String auth_code,Integer authid) {
        if (homeBannerList == null) {
            homeBannerList = new MutableLiveData<>();
            loadInstituteBanner(auth_code,authid);
        }
        return homeBannerList;
    }
    private void loadHomeBanner() {
        // If CommunicationManager returns no call, nothing is enqueued and the LiveData never
        // receives a value, so observers get no callback at all rather than a null.
        Call<HomeBannerResponse> call = CommunicationManager.getInstance().getHomeBanners();
        if (call != null)
            call.enqueue(new Callback<HomeBannerResponse>() {
                @Override
                public void onResponse(Call<HomeBannerResponse> call, Response<HomeBannerResponse> response) {
                    HomeBannerResponse res = response.body();
                    // Both the body and its list are checked, so a non-success response (whose
                    // body Retrofit leaves null) and a body without a list both post null.
                    if (res != null && res.getResponse() != null)
                        homeBannerList.setValue(res.getResponse());
                    else
                        homeBannerList.setValue(null);
                }

                @Override
                public void onFailure(Call<HomeBannerResponse> call, Throwable t) {
                    // Network or conversion failures also post null, so observers cannot tell a
                    // failure apart from a missing body.
                    homeBannerList.setValue(null);
                }
            });
    }
    private void loadBanner(String auth_code) {
        Call<HomeBannerResponse> call = CommunicationManager.getInstance().getBanners(auth_code);
        if (call != null)
            call.enqueue(new Callback<HomeBannerResponse>() {
                @Override
                public void onResponse(Call<HomeBannerResponse> call, Response<HomeBannerResponse> response) {
                    HomeBannerResponse res = response.body();
                    if (res != null && res.getResponse() != null)
                        homeBannerList.setValue(res.getResponse());
                    else
                        homeBannerList.setValue(null);
                }

                @Override
                public void onFailure(Call<HomeBannerResponse> call, Throwable t) {
                    homeBannerList.setValue(null);
                }
            });
    }
    /**
     * Overload of loadBanner whose callback logic matches the one-argument version; only the
     * request sent differs.
     */
    private void loadBanner(String auth_code,Integer authid) {
        Call<HomeBannerResponse> call = CommunicationManager.getInstance().getBanners(auth_code,authid);
        if (call != null)
            call.enqueue(new Callback<HomeBannerResponse>() {
                @Override
                public void onResponse(Call<HomeBannerResponse> call, Response<HomeBannerResponse> response) {
                    HomeBannerResponse res = response.body();
                    if (res != null && res.getResponse() != null)
                        homeBannerList.setValue(res.getResponse());
                    else
                        homeBannerList.setValue(null);
                }

                @Override
                public void onFailure(Call<HomeBannerResponse> call, Throwable t) {
                    homeBannerList.setValue(null);
                }
            });
    }
    private void loadInstituteBanner(String auth_code,Integer authid) {
        Call<HomeBannerResponse> call = CommunicationManager.getInstance().getInstituteBanners(auth_code,authid);
        if (call != null)
            call.enqueue(new Callback<HomeBannerResponse>() {
                @Override
                public void onResponse(Call<HomeBannerResponse> call, Response<HomeBannerResponse> response) {
                    HomeBannerResponse res = response.body();
                    if (res != null && res.getResponse() != null)
                        homeBannerList.setValue(res.getResponse());
                    else
                        homeBannerList.setValue(null);
                }

                @Override
                public void onFailure(Call<HomeBannerResponse> call, Throwable t) {
                    homeBannerList.setValue(null);
                }
            });
    }
}
