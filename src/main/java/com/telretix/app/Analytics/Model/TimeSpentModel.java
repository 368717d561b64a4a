/*
 * Pairs a map of per-tab totals with a date; Gson writes the map under the JSON name data.
 */
package com.telretix.app.Analytics.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TimeSpentModel {
    @SerializedName("data")
    @Expose
    private Map<String, Long> analytics;
    private String date;

    public TimeSpentModel(Map<String, Long> analytics, String date) {
        this.analytics = analytics;
        this.date = date;

    }
}
