/*
 * Carries one leaderboard row for a user: rank, identity and profile strings, user id, score,
 * percentage and time. Apart from the logged-in flag, every field has only a getter, so values can
 * get in only through reflective field binding, which matches fields by their own names because
 * none carry @SerializedName.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

public class MTRLeaderBoardDetails {


    private long rank;

    private String user;

    private String user_name;

    private String user_profile;

    private String social_profile;

    private int user_id;

    private double percentage;

    private double score;

    /**
     * A primitive boolean that defaults to false; setLoginedUser is the only way to change it
     * without reflection, and isLoginedUser reads it back.
     */
    private boolean isLoginedUser;

    /**
     * The time is a String, so its format and units are whatever the source supplies and must be
     * parsed before any comparison.
     */
    private String time;

    public String getUser_name() {
        return user_name;
    }

    public boolean isLoginedUser() {
        return isLoginedUser;
    }

    public void setLoginedUser(boolean loginedUser) {
        isLoginedUser = loginedUser;
    }

    public long getRank() {
        return rank;
    }

    public String getUser() {
        return user;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public String getSocial_profile() {
        return social_profile;
    }

    public int getUser_id() {
        return user_id;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTRLeaderBoardDetails{" +
                "rank=" + rank +
                ", user='" + user + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_profile='" + user_profile + '\'' +
                ", social_profile='" + social_profile + '\'' +
                ", user_id=" + user_id +
                ", percentage=" + percentage +
                ", score=" + score +
                ", isLoginedUser=" + isLoginedUser +
                ", time='" + time + '\'' +
                '}';
    }
}
