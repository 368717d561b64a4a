package com.telretix.app.home.viewmodel.newhomebanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.banner.HomeBanner;

import java.util.List;

/**
 * The banners of the new home screen.
 */
public class NewHomeBannerResponse {
    @SerializedName("data")
    @Expose
    private List<HomeBanner> data;

    /**
     * Gson leaves this null when the JSON has no "data" key, so check it before iterating.
     */
    public List<HomeBanner> getData() {
        return data;
    }
}
