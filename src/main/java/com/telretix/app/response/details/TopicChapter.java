package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;

import java.util.List;

/**
 * A chapter of a course topic with its videos. isOpen is screen state.
 */
public class TopicChapter extends RecyclerViewItem {
    @SerializedName("topic_name")
    @Expose
    private String topicName;

    @SerializedName("videos_count")
    @Expose
    private Integer videosCount;

    /**
     * videos_duration is a list, not a number. videosCount is boxed and is null when absent.
     */
    @SerializedName("videos_duration")
    @Expose
    private List<VideosDuration> videosDuration;

    @SerializedName("videos")
    @Expose
    private List<ChapterVideo> videos;

    /**
     * Screen state, not sent by the server. It starts false, so every chapter is collapsed after
     * parsing.
     */
    private boolean isOpen;

    public String getTopicName() {
        return topicName;
    }

    public Integer getVideosCount() {
        return videosCount;
    }

    public List<VideosDuration> getVideosDuration() {
        return videosDuration;
    }

    public List<ChapterVideo> getVideos() {
        return videos;
    }

    public boolean isOpen() {
        return isOpen;
    }

    // Chapters sit at level 2 of the multi-level list
    protected TopicChapter() {
        // Gson calls this no-arg constructor, so parsed chapters get level 2 as well.
        super(2);
    }
}
