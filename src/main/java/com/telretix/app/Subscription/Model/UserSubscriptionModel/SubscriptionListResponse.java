package com.telretix.app.Subscription.Model.UserSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of subscriptions plus the totals used to count pages.
 */
public class SubscriptionListResponse {
    /**
     * These are the same paging fields as EbookSubResponse. Both ints are 0 when their keys are
     * missing.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("data")
    @Expose
    private List<SubscriptionData> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<SubscriptionData> getData() {
        return data;
    }
}
