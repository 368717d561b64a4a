package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attempt of a mock test with its score.
 */
public class MockAttemptModel {
    /**
     * The score stays the string the server sends and is not parsed here.
     */
    @SerializedName("score")
    @Expose
    private String score;

    public String getScore() {
        return score;
    }
}
