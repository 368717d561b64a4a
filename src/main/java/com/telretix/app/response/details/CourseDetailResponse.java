package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.chat.User;

import java.util.List;

/**
 * An enrolled course with its outline and the user's progress. has_rated is empty until the user
 * rated the course.
 */
public class CourseDetailResponse {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;

    /**
     * Declared as Object, so Gson yields a String, Double, Boolean, map or list depending on the
     * JSON. Check the type before casting.
     */
    @SerializedName("type_video")
    @Expose
    private Object typeVideo;

    @SerializedName("upload_video_type")
    @Expose
    private String upload_video_type;

    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("exo_player_enable")
    @Expose
    private boolean exoPlayerEnable;

    /**
     * An int flag that the screen may change locally through the setter.
     */
    @SerializedName("is_following")
    @Expose
    private int isFollowing;

    /**
     * Empty means not rated yet. The list is null if the key is absent altogether.
     */
    @SerializedName("has_rated")
    @Expose
    private List<Object> has_rated;

    @SerializedName("author")
    @Expose
    private User author;

    @SerializedName("topics")
    @Expose
    private List<Topic> topics;

    /**
     * This may be null or empty, so check it before reading the first entry.
     */
    @SerializedName("students_course")
    @Expose
    private List<StudentsCourse> studentsCourse;

    public Integer getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public Object getTypeVideo() {
        return typeVideo;
    }

    public String getUpload_video_type() {
        return upload_video_type;
    }

    public boolean isExoPlayerEnable() {
        return exoPlayerEnable;
    }

    public int getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }

    public List<Object> getHas_rated() {
        return has_rated;
    }

    public User getAuthor() {
        return author;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public List<StudentsCourse> getStudentsCourse() {
        return studentsCourse;
    }
}
