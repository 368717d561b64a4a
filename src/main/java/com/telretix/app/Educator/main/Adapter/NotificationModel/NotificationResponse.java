package com.telretix.app.Educator.main.Adapter.NotificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of educator notifications plus the totals used to count pages.
 */
public class NotificationResponse {
    /**
     * Pages are total divided by per_page, rounded up. For example, 45 and 20 give 3 pages.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("data")
    @Expose
    private List<NotificationData> data;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<NotificationData> getNotificationDataList() {
        return data;
    }
}
