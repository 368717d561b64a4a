package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A live in-class quiz question with its options and, for results, attempt counts and leaderboard.
 */
public class GoLiveResponse {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Gson leaves this at 0 when the key is absent, so a zero duration can mean the value is
     * missing.
     */
    @SerializedName("duration")
    @Expose
    private int duration;

    @SerializedName("options")
    @Expose
    private List<Options> options;

    /**
     * A missing key leaves this at 0, so any share computed from it must guard against division by
     * zero.
     */
    @SerializedName("total_attempts")
    @Expose
    private long totalAttempts;

    /**
     * This and leader_board are filled only on result events. On a question event they stay null.
     */
    @SerializedName("attempt_details")
    @Expose
    private List<AttemptDetails> attemptDetails;

    @SerializedName("leader_board")
    @Expose
    private LeaderBoard leaderBoard;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public List<Options> getOptions() {
        return options;
    }

    public long getTotalAttempts() {
        return totalAttempts;
    }

    public List<AttemptDetails> getAttemptDetails() {
        return attemptDetails;
    }

    public LeaderBoard getLeaderBoard() {
        return leaderBoard;
    }
}
