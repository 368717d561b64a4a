package com.telretix.app.Educator.DashBoard.Model.SettilementModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pending settlement line; only its message is shown.
 */
public class SettlementResponse {
    /**
     * Null when the key is absent, so check it before showing.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
