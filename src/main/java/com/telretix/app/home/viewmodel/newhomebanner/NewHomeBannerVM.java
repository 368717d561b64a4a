/*
 * Exposes the banner fetch to the UI layer by delegating to one repository instance. Each call
 * starts a new request and returns a new LiveData, and nothing is cached between calls.
 */
package com.telretix.app.home.viewmodel.newhomebanner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;

public class NewHomeBannerVM extends ViewModel {

    NewHomeBannerRepository newHomeBannerRepository = new NewHomeBannerRepository();

    public LiveData<NewHomeBannerResponse> getNewHomeBanner(String mode) {
        return newHomeBannerRepository.getNewHomeBanner(mode);
    }

}
