package com.telretix.app.Educator.Homebanner.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.Educator.Repository.getHomeBannerRepo;

import java.util.List;

/**
 * Banner list of the home banner screen, kept across configuration changes; each
 * getHomeBannerData call asks the server again and the result arrives through getData.
 */
public class EduHomeBannerViewModel extends ViewModel {

    /**
     * The repository lives as long as this view model, so a screen rotation reuses it instead of
     * creating a new one.
     */
    private final getHomeBannerRepo homeBannerRepo = new getHomeBannerRepo();

    public LiveData<List<TutorBannerResponse>> getData() {
        return homeBannerRepo.getData();
    }

    /**
     * Nothing is returned here; the result arrives later through getData.
     */
    public void getHomeBannerData() {
        homeBannerRepo.getHomeBannerData();
    }
}
