package com.telretix.app.Educator.DashBoard.Model.Plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the subscription plan call; the plan state sits under "response".
 */
public class SubPlanResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * This resolves to the Response class in this package, not the dashboard class of the same
     * name.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public Response getResponse() {
        return response;
    }
}
