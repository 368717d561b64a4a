/*
 * Leaderboard payload that pairs the quiz's scoring settings in QuizData with the paginated
 * QLAttempts list.
 */
package com.telretix.app.quiz.model.leaderboard;

public class QLResponse
{
    private QuizData quiz_data;
    private QLAttempts attempts;

    public QuizData getQuiz_data() {
        return quiz_data;
    }

    public QLAttempts getAttempts() {
        return attempts;
    }

    @Override
    public String toString() {
        return "LeaderboardResponse{" +
                "quiz_data=" + quiz_data +
                ", attempts=" + attempts +
                '}';
    }
}
