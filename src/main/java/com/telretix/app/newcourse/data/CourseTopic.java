/*
 * Gson model of a course topic and its chapters. It is also a RecyclerViewItem, so it can be shown
 * as a row of a multi-level list. The name is read from the "topic_name" key, and the chapter list
 * is null when that key is absent.
 */
package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class CourseTopic extends RecyclerViewItem {

    @Expose
    @SerializedName("topic_name")
    private String topicName;
    @Expose
    @SerializedName("topic_chapter")
    private List<TopicChapter> topicChapter = null;

    /**
     * This flag has no Gson annotations, and here it changes only through setOpen; it starts as
     * false.
     */
    private boolean isOpen;

    // Topics sit at the top level of the multi-level list
    protected CourseTopic() {
        super(0);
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

    public List<TopicChapter> getTopicChapter() {
        return topicChapter;
    }

    public void setTopicChapter(List<TopicChapter> topicChapter) {
        this.topicChapter = topicChapter;
    }
}
