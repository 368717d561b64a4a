package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's e-book packages plus the totals used to count pages.
 */
public class EbookSubResponse {
    /**
     * Gson leaves total and per_page at 0 when their keys are missing, so per_page can be 0.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    /**
     * Null when the key is missing. An empty page gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<PackageModel> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<PackageModel> getData() {
        return data;
    }
}
