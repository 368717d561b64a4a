package com.telretix.app.home.Model.CreditModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of credit history plus the totals used to count pages.
 */
public class CreditHistory {
    /**
     * Pages are total over perPage rounded up: 31 entries at 15 per page make 3 pages. A missing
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
    private List<CreditData> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<CreditData> getData() {
        return data;
    }
}
