/*
 * Wraps a single created_at timestamp string with a getter and a toString that prints it quoted;
 * VideoProgressResponse nests it.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class Purchased_at {
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }

    @NotNull
    @Override
    public String toString() {
        return "Purchased_at{" +
                "created_at='" + created_at + '\'' +
                '}';
    }
}
