/*
 * Describes a quiz by id, title and minimum score; each Quiz_attempts entry nests one of these.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class Quiz {
    private String id;
    private String title;
    /**
     * An int, so a missing value reads as 0; toString quotes it like the strings, giving
     * min_score='0'.
     */
    private int min_score;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getMin_score() {
        return min_score;
    }

    @NotNull
    @Override
    public String toString() {
        return "Quiz{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", min_score='" + min_score + '\'' +
                '}';
    }
}
