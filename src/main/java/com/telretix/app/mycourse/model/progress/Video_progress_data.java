/*
 * Describes one video's progress: title, last-seen time as a string, integer progress and a status
 * string. Only the status has a setter, letting callers overwrite it on an existing entry; the
 * other fields are read-only.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class Video_progress_data
{
    private String title;
    private String last_seen;
    /**
     * An int, so an unset progress reads as 0; toString quotes it like the strings, giving
     * progress='0'.
     */
    private int progress;
    private String video_status;

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public String getTitle() {
        return title;
    }

    public String getLast_seen() {
        return last_seen;
    }

    public int getProgress() {
        return progress;
    }

    public String getVideo_status() {
        return video_status;
    }
    @NotNull
    @Override
    public String toString() {
        return "Video_progress_data{" +
                "title='" + title + '\'' +
                ", last_seen='" + last_seen + '\'' +
                ", progress='" + progress + '\'' +
                ", video_status='" + video_status + '\'' +
                '}';
    }
}
