package com.telretix.app.quiz.model.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's place in the quiz: total is the number of ranked attempts, userRank holds the user's
 * own entry first.
 */
public class ReviewQuizRank {

    @SerializedName("total")
    @Expose
    private int total;
    /**
     * The user's own entry comes first; check that the list is non-null and non-empty before
     * reading index 0.
     */
    @SerializedName("user_rank")
    @Expose
    private List<ReviewQuizUserRank> userRank;

    public int getTotal() {
        return total;
    }

    public List<ReviewQuizUserRank> getUserRank() {
        return userRank;
    }
}
