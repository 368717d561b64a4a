package com.telretix.app.Analytics.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the time-spent history.
 */
public class AnalyticsBaseResponse {
    @SerializedName("response")
    @Expose
    private AnalyticsPaginatedResponse response;

    /**
     * Null when the JSON body carries no "response" object.
     */
    public AnalyticsPaginatedResponse getResponse() {
        return response;
    }
}
