/*
 * One leaderboard entry: an int score, the user's id as a string, and the nested QLUserData
 * profile.
 */
package com.telretix.app.quiz.model.leaderboard;

public class QLData
{
    private int score;
    private String user_id;
    private QLUserData user_data;

    public int getScore() {
        return score;
    }

    public String getUser_id() {
        return user_id;
    }

    public QLUserData getUser_data() {
        return user_data;
    }

    @Override
    public String toString()
    {
        // The label reads LeaderData, and the int score is printed inside quotes like the string
        // fields.
        return "LeaderData{" +
                "score='" + score + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_data=" + user_data +
                '}';
    }
}
