package com.telretix.app.Educator.LiveCourse.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one leaderboard page of a live quiz.
 */
public class LeaderBoardBaseResponse {
    /**
     * Gson fills these fields by their serialized names. A key missing from the JSON leaves null
     * or 0.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("response")
    @Expose
    private LeaderBoardResponse response;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public LeaderBoardResponse getResponse() {
        return response;
    }
}
