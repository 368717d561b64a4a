package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to answering a feed question; status is "success" when the answer was stored.
 */
public class AttemptStatusModel {

    /**
     * A missing key leaves code at 0 and status null, so null-check status before comparing it.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
