package com.telretix.app.Analytics.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of daily time-spent entries; nextPageUrl is null on the last page.
 */
public class AnalyticsPaginatedResponse {
    @SerializedName("data")
    @Expose
    private List<AnalyticsGetModel> analyticsGetModelList;

    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    /**
     * Gson leaves this null when the page has no "data" key, so check it before iterating the
     * entries.
     */
    public List<AnalyticsGetModel> getAnalyticsGetModelList() {
        return analyticsGetModelList;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
