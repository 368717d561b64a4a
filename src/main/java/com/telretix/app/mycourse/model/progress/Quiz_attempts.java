/*
 * Records one quiz attempt: ids, an integer score, status and pass strings, last update time and
 * the attempted Quiz, all read through getters.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class Quiz_attempts{
    private String id;
    /**
     * An int, so a missing score reads as 0, unlike the string fields, which read as null.
     */
    private int score;
    private String quiz_id;
    private String updated_at;
    private String user_id;
    private String status;
    private String quiz_pass;
    /**
     * toString prints the nested Quiz through its own toString, or "null" when absent.
     */
    private Quiz quiz;

    public String getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }
    public String getStatus() {
        return status;
    }

    public String getQuiz_pass() {
        return quiz_pass;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    @NotNull
    @Override
    public String toString() {
        return "Quiz_attempts{" +
                "id='" + id + '\'' +
                ", score=" + score +
                ", quiz_id='" + quiz_id + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", user_id='" + user_id + '\'' +
                ", status='" + status + '\'' +
                ", quiz_pass='" + quiz_pass + '\'' +
                ", quiz=" + quiz +
                '}';
    }
}
