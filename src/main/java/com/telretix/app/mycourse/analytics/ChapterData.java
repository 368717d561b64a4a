/*
 * Plain holder for one chapter's viewing data, kept as strings: a duration, a total time and a
 * chapter video id. CourseAnalyticModel uses it singly and in lists.
 */
package com.telretix.app.mycourse.analytics;

public class ChapterData {

    private String duration;
    private String total_time;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getChapter_video_id() {
        return chapter_video_id;
    }

    public void setChapter_video_id(String chapter_video_id) {
        this.chapter_video_id = chapter_video_id;
    }

    private String chapter_video_id;
    private String type;

    /**
     * Returns the constant "Chapter" whatever the type field holds.
     */
    public String getType() {
        return "Chapter";
    }
}
