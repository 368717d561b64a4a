package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a page of a "view all" or feed list.
 */
public class ViewAllStatusModel {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null when the key is missing, so check it before reading the page.
     */
    @SerializedName("response")
    @Expose
    private ViewAllResponse response;

    public String getStatus() {
        return status;
    }

    public ViewAllResponse getResponse() {
        return response;
    }
}
