package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope for a list of groups; the groups are in "response".
 */
public class groupBaseResponse {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Filled from the JSON key "response". Null when that key is absent, not an empty list.
     */
    @SerializedName("response")
    @Expose
    private List<GroupData> groupData;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public List<GroupData> getGroupData() {
        return groupData;
    }

    public String getStatus() {
        return status;
    }
}
