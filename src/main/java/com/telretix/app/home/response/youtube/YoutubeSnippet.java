package com.telretix.app.home.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.ebook.Model.User;

import java.io.Serializable;

/**
 * One YouTube class of an educator channel, with the course, quiz, mock test and notes
 * linked to it (ids as strings, empty or null when none). It travels between screens, so it is
 * Serializable.
 */
public class YoutubeSnippet extends RecyclerViewItem implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("channel_id")
    @Expose
    private String channelId;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * The schedule fields are kept as the text sent. Parse them before comparing times.
     */
    @SerializedName("scheduled")
    @Expose
    private String scheduled;
    @SerializedName("scheduled_for")
    @Expose
    private String scheduled_for;
    /**
     * The linked ids are text and may be empty or null. Check both before parsing or opening the
     * linked item.
     */
    @SerializedName("course_id")
    @Expose
    private String course_id;
    @SerializedName("quiz_id")
    @Expose
    private String quiz_id;
    /**
     * The duration is text. Parse it before using it as a number.
     */
    @SerializedName("quiz_duration")
    @Expose
    private String quiz_duration;
    @SerializedName("mock_id")
    @Expose
    private String mock_id;
    @SerializedName("download_url")
    @Expose
    private String download_url;
    /**
     * Serializing this object throws NotSerializableException unless User is serializable.
     */
    @SerializedName("author")
    @Expose
    private User author;
    @SerializedName("snippet")
    @Expose
    private Snippet snippet;
    /**
     * Caption of the list section this class starts; set on the device.
     */
    private String headerName;
    /**
     * Set on the device for classes that have not started yet.
     */
    private boolean upcoming;

    /**
     * Gson builds instances through this no-arg constructor, so every parsed class gets the base
     * value 0.
     */
    public YoutubeSnippet() {
        super(0);
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getScheduled() {
        return scheduled;
    }

    public String getScheduled_for() {
        return scheduled_for;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getQuiz_duration() {
        return quiz_duration;
    }

    public String getMock_id() {
        return mock_id;
    }

    public String getDownload_url() {
        return download_url;
    }

    public User getAuthor() {
        return author;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public String getHeaderName() {
        return headerName;
    }

    /**
     * Read back when the list is drawn. Only the class that starts a section should carry a name.
     */
    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public boolean isUpcoming() {
        return upcoming;
    }

    public void setUpcoming(boolean upcoming) {
        this.upcoming = upcoming;
    }
}
