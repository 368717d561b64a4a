/*
 * Splits a leaderboard into the rows in others and one separate row in loggedin_user, both of type
 * MTRLeaderBoardDetails; the setters store the given reference without copying it.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import java.util.List;

public class MTRLeaderboardData {

    /**
     * Null until set or bound, so check it before iterating.
     */
    private List<MTRLeaderBoardDetails> others;

    private MTRLeaderBoardDetails loggedin_user;

    public List<MTRLeaderBoardDetails> getOthers() {
        return others;
    }

    public MTRLeaderBoardDetails getLoggedin_user() {
        return loggedin_user;
    }

    public void setOthers(List<MTRLeaderBoardDetails> others) {
        this.others = others;
    }

    public void setLoggedin_user(MTRLeaderBoardDetails loggedin_user) {
        this.loggedin_user = loggedin_user;
    }

    @Override
    public String toString() {
        return "MTRLeaderboardData{" +
                "others=" + others +
                ", loggedin_user=" + loggedin_user +
                '}';
    }
}
