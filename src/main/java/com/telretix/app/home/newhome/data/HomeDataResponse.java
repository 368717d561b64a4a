package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sections of the dynamic landing page.
 */
public class HomeDataResponse {
    /**
     * Null when the "data" key is missing, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<HomeData> data;

    public List<HomeData> getData() {
        return data;
    }
}
