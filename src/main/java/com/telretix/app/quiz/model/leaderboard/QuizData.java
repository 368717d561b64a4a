/*
 * Scoring settings of a quiz: the maximum number of questions, the points per question and the
 * minimum score. All three are ints that stay 0 when absent.
 */
package com.telretix.app.quiz.model.leaderboard;

public class QuizData
{
    private int max_number_questions;
    private int question_score;
    private int min_score;

    public int getMax_number_questions() {
        return max_number_questions;
    }

    public int getQuestion_score() {
        return question_score;
    }

    public int getMin_score() {
        return min_score;
    }

    @Override
    public String toString()
    {
        // The int values are printed inside quotes, as if they were strings.
        return "QuizData{" +
                "max_number_questions='" + max_number_questions + '\'' +
                ", question_score='" + question_score + '\'' +
                ", min_score='" + min_score + '\'' +
                '}';
    }
}
