package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One download of an e-book; created_at is when it happened.
 */
public class EbookAttemptModel {
    /**
     * Kept as the raw server string, and nothing here parses it as a date.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }
}
