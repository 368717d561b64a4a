package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to reporting, bookmarking or liking a post. Callers only look at the HTTP status, so only
 * the common envelope is mapped.
 */
public class ReportPostModel {

    /**
     * A missing key leaves code at 0 and status null, whichever action was sent.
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
