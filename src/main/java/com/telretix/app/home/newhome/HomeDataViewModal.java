/*
 * A ViewModel holding one HomeDataRepository. getHomeData passes straight through to it, starting
 * a new request each time instead of caching a result.
 */
package com.telretix.app.home.newhome;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.newhome.data.HomeDataResponse;

public class HomeDataViewModal extends ViewModel {
    private HomeDataRepository homeDataRepository;

    public HomeDataViewModal() {
        homeDataRepository = new HomeDataRepository();
    }

    public LiveData<HomeDataResponse> getHomeData() {
        return homeDataRepository.getHomeData();
    }

}
