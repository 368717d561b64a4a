/*
 * Counts a course's videos in total, completed and in progress as ints, which read as 0 when
 * unset. Only the in-progress count has a setter, so it is the one value callers can change on an
 * existing object.
 */
package com.telretix.app.mycourse.model.progress;

import org.jetbrains.annotations.NotNull;

public class Video_progress {
    private int video_count;
    private int completed_count;
    private int inprogress_count;

    public int getInprogress_count() {
        return inprogress_count;
    }

    public void setInprogress_count(int inprogress_count) {
        this.inprogress_count = inprogress_count;
    }

    public int getVideo_count() {
        return video_count;
    }

    public int getCompleted_count() {
        return completed_count;
    }

    @NotNull
    @Override
    public String toString() {
        return "Video_progress{" +
                "video_count='" + video_count + '\'' +
                ", completed_count='" + completed_count + '\'' +
                '}';
    }
}
