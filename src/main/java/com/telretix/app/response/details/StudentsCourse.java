package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's enrolment in a course: the chapter video last watched and the position in it, in seconds.
 */
public class StudentsCourse {
    /**
     * A primitive, so a missing key reads 0, which cannot be told apart from an id of 0.
     */
    @SerializedName("last_viewed_chapter_id")
    @Expose
    private int last_viewed_chapter_id;

    /**
     * The position in seconds. For example, 95 means 1 min 35 s into the video. A missing key
     * reads 0.
     */
    @SerializedName("last_viewed_chapter_duration")
    @Expose
    private long last_viewed_chapter_duration;

    public int getLast_viewed_chapter_id() {
        return last_viewed_chapter_id;
    }

    public void setLast_viewed_chapter_id(int last_viewed_chapter_id) {
        this.last_viewed_chapter_id = last_viewed_chapter_id;
    }

    public long getLast_viewed_chapter_duration() {
        return last_viewed_chapter_duration;
    }

    public void setLast_viewed_chapter_duration(long last_viewed_chapter_duration) {
        this.last_viewed_chapter_duration = last_viewed_chapter_duration;
    }
}
