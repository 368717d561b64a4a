package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The educator on the other side of a course chat.
 */
public class TeacherData {
    /**
     * The educator is nested under author, not at the top level.
     */
    @SerializedName("author")
    @Expose
    private User author;

    public User getAuthor() {
        return author;
    }
}
