/*
 * Top-level leaderboard reply, holding string code and status fields beside the QLResponse payload
 * that carries quiz settings and attempts.
 */
package com.telretix.app.quiz.model.leaderboard;

public class QLBoardBaseResponse
{
    private String code;
    private QLResponse response;
    private String status;

    public String getCode() {
        return code;
    }

    public QLResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString()
    {
        return "QLBoardBaseResponse{" +
                "code='" + code + '\'' +
                ", response=" + response +
                ", status='" + status + '\'' +
                '}';
    }
}
