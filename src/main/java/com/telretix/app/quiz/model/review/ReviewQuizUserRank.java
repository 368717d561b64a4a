package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's rank and when the ranked attempt was made.
 */
public class ReviewQuizUserRank {

    /**
     * A primitive, so a missing rank reads as 0.
     */
    @SerializedName("urank")
    @Expose
    private int urank;
    /**
     * Kept as the raw text the server sends.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public int getUrank() {
        return urank;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
