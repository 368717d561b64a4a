package com.telretix.app.liveClasses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One class of a live course ("classes", "todayclass" and "existingclass" lists). The header, ad
 * and background flags are screen state only and are never read from the JSON.
 */
public class LiveCourseTodayClassesItem implements Serializable {

    /**
     * This is Integer so that a missing id reads as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("video_password")
    @Expose
    private String videoPassword;
    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;
    /**
     * Date and time arrive as separate raw strings, both for the schedule and for the end.
     */
    @SerializedName("schedule_date")
    @Expose
    private String scheduleDate;
    @SerializedName("schedule_time")
    @Expose
    private String scheduleTime;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("attachment_url")
    @Expose
    private String attachment_url;
    /**
     * The JSON key is quiz_id. The field name is what produces the getter getGetQuiz_id, and the
     * value is null when the class has no quiz.
     */
    @SerializedName("quiz_id")
    @Expose
    private Integer getQuiz_id;

    /**
     * transient keeps both Gson and Java serialization off these flags. They come back false after
     * any deserialization or after passing through an Intent.
     */
    private transient boolean showHeader;
    private transient boolean adView;
    private transient boolean darkBackground;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoPassword() {
        return videoPassword;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAttachment_url() {
        return attachment_url;
    }

    public Integer getGetQuiz_id() {
        return getQuiz_id;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isAdView() {
        return adView;
    }

    public void setAdView(boolean adView) {
        this.adView = adView;
    }

    public boolean isDarkBackground() {
        return darkBackground;
    }

    public void setDarkBackground(boolean darkBackground) {
        this.darkBackground = darkBackground;
    }
}
