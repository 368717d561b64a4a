package com.telretix.app.Analytics.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time spent in the app on one day; time is a count of seconds sent as text.
 */
public class AnalyticsGetModel {
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    public String getDate() {
        return date;
    }

    /**
     * Seconds as text, for example "3600" for one hour; parse it before any arithmetic and expect
     * null when absent.
     */
    public String getTime() {
        return time;
    }
}
