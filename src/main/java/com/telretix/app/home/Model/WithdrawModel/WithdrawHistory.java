package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of withdrawal requests plus the totals used to count pages.
 */
public class WithdrawHistory {
    /**
     * Pages are total over perPage rounded up: 16 requests at 15 per page make 2. A missing
     * "per_page" reads as 0.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("data")
    @Expose
    private List<WithdrawData> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<WithdrawData> getData() {
        return data;
    }
}
