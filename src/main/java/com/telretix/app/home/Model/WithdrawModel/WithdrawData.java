package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One withdrawal request; admin_comment is null when there is none.
 */
public class WithdrawData {
    /**
     * requested_id and credits arrive as Strings; parse them before any arithmetic.
     */
    @SerializedName("requested_id")
    @Expose
    private String requestedId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("credits")
    @Expose
    private String credits;
    /**
     * Null, not an empty string, when there is no comment.
     */
    @SerializedName("admin_comment")
    @Expose
    private String adminComment;

    public String getRequestedId() {
        return requestedId;
    }

    public String getStatus() {
        return status;
    }

    public String getCredits() {
        return credits;
    }

    public String getAdminComment() {
        return adminComment;
    }
}
