package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.liveChat.Model.DemoList.Data;

import java.util.List;

/**
 * One page of a live quiz leaderboard.
 */
public class LeaderBoard {
    @SerializedName("data")
    @Expose
    private List<Data> data;

    /**
     * This is the number of entries over all pages, and per_page is the page size. For example, 45
     * with a per_page of 20 gives 3 pages.
     */
    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("per_page")
    @Expose
    private int perPage;

    public List<Data> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }
}
