/*
 * Holds one rating entry, used in both quiz and video progress payloads. User id, type, type id,
 * id and the rating value are all strings, so callers must parse rating before doing arithmetic.
 * toString prints each field quoted.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class Student_rating {
    private String user_id;
    private String type_id;
    private String rating;
    private String id;
    private String type;

    public String getUser_id() {
        return user_id;
    }

    public String getType_id() {
        return type_id;
    }

    public String getRating() {
        return rating;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
    @NotNull
    @Override
    public String toString() {
        return "Student_rating{" +
                "user_id='" + user_id + '\'' +
                ", type_id='" + type_id + '\'' +
                ", rating='" + rating + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
