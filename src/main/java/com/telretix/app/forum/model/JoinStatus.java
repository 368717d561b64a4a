package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's membership of a group: status is "requested" or "active", isPinned is 1 when the
 * group is pinned, and id is the membership id sent with a pin change. The list also builds one
 * locally when a group is pinned before joining.
 */
public class JoinStatus {

    /**
     * A locally built instance keeps id 0, since nothing here sets it.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * 1 when pinned, 0 otherwise; setIsPinned changes only this copy.
     */
    @SerializedName("is_pinned")
    @Expose
    private int isPinned;

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(int isPinned) {
        this.isPinned = isPinned;
    }
}
