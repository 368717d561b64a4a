package com.telretix.app.response.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the learning dashboard counts.
 */
public class UserDashboardResponse {
    /**
     * The counts are nested under response, which is null if that key is absent.
     */
    @SerializedName("response")
    @Expose
    private DashboardResponse response;

    public DashboardResponse getResponse() {
        return response;
    }
}
