/*
 * Holds analytics for one course: its id, the chapter data last viewed and a list of chapter data,
 * each a ChapterData. CourseHawk stores and reads the whole object under one key.
 */
package com.telretix.app.mycourse.analytics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CourseAnalyticModel {

    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public ChapterData getLast_view_data() {
        return last_view_data;
    }

    public void setLast_view_data(ChapterData last_view_data) {
        this.last_view_data = last_view_data;
    }

    public List<ChapterData> getChapter_data() {
        return chapter_data;
    }

    public void setChapter_data(List<ChapterData> chapter_data) {
        this.chapter_data = chapter_data;
    }

    private ChapterData last_view_data;
    private List<ChapterData> chapter_data;

    /**
     * Builds its text from the fields. ChapterData has no toString of its own, so its entries
     * print as object identities.
     */
    @NotNull
    @Override
    public String toString() {
        return "CourseAnalyticModel{" +
                "course_id='" + course_id + '\'' +
                ", last_view_data=" + last_view_data +
                ", chapter_data=" + chapter_data +
                '}';
    }
}
