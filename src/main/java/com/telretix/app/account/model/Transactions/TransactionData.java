package com.telretix.app.account.model.Transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Subscription.Model.TransationResponse;

import java.util.List;

/**
 * One page of the user's transactions of one type.
 */
public class TransactionData {
    /**
     * Boxed, so it is null when the key is absent; check for null before unboxing.
     */
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<TransationResponse> data;
    /**
     * Read as sent; no paging decision is made in this class.
     */
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<TransationResponse> getData() {
        return data;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
