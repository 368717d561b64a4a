package com.telretix.app.ui.Model.SubscriptionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subscription part of a search result.
 */
public class SubscriptionSearchResponse {
    /**
     * The list is null when "data" is missing, so callers have to check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<SubscriptionData> data;

    public List<SubscriptionData> getData() {
        return data;
    }
}
