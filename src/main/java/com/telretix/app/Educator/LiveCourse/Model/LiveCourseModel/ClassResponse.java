package com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class of a live course. Dates are "yyyy-MM-dd" and times "HH:mm:ss".
 */
public class ClassResponse {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("live_course_id")
    @Expose
    private int liveCourseId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Holds the Zoom meeting id for a Zoom class, or the id cut from the YouTube link for a
     * YouTube class.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;
    /**
     * Date and time come as separate strings. The dialog's pickers write the same "yyyy-MM-dd" and
     * "HH:mm:ss" forms, with seconds always 00.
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
    /**
     * The dialog sends 0 here when the typed order is blank or not a number.
     */
    @SerializedName("sort_order")
    @Expose
    private int sortOrder;
    /**
     * The Zoom password. The dialog sends it empty for YouTube classes.
     */
    @SerializedName("video_password")
    @Expose
    private String videoPassword;
    /**
     * Boxed so that null can mean no quiz is attached. The dialog sends it back unchanged on
     * update.
     */
    @SerializedName("quiz_id")
    @Expose
    private Integer quizId;
    /**
     * Counted in minutes, as entered in the dialog.
     */
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public int getId() {
        return id;
    }

    public int getLiveCourseId() {
        return liveCourseId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getVideoPassword() {
        return videoPassword;
    }

    public Integer getQuizId() {
        return quizId;
    }

    public int getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }
}
