package com.telretix.app.Educator.LiveCourse.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.liveChat.Model.DemoList.Data;

import java.util.List;

/**
 * One leaderboard page: the rows plus the totals used to count pages.
 */
public class LeaderBoardResponse {
    /**
     * Page count is total divided by perPage, rounded up. For example, 45 rows at 20 per page make
     * 3 pages. perPage reads 0 when the key is absent.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<Data> getData() {
        return data;
    }
}
