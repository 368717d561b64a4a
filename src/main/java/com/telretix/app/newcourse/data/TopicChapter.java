/*
 * Gson model of a chapter inside a topic, holding its videos. Its name also comes from the
 * "topic_name" key. As a RecyclerViewItem it is shown at level 2 of the multi-level list, beneath
 * level-0 topics.
 */
package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class TopicChapter extends RecyclerViewItem {

    @Expose
    @SerializedName("topic_name")
    private String topicName;
    @Expose
    @SerializedName("chapter_video")
    private List<ChapterVideo> chapterVideo = null;

    /**
     * This flag has no Gson annotations and changes only through setOpen; it starts as false.
     */
    private boolean isOpen;

    // Chapters are placed at level 2 of the multi-level list
    protected TopicChapter() {
        super(2);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<ChapterVideo> getChapterVideo() {
        return chapterVideo;
    }

    public void setChapterVideo(List<ChapterVideo> chapterVideo) {
        this.chapterVideo = chapterVideo;
    }

}
