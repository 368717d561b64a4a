package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Follow.Model.EducatorBaseResponse;

/**
 * One section of the dynamic home screen, in server order. type is youtube, course, quiz or
 * educator, and only the block that matches it is filled.
 */
public class OrderResponse {
    /**
     * Check type before reading a block, since the blocks of other types are null.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * An int flag that reads as 0 when absent.
     */
    @SerializedName("is_educator")
    @Expose
    private int isEducator;
    /**
     * The block key differs from the type string: "courses" here, "quizzes", "youtube_live" and
     * "educators" below.
     */
    @SerializedName("courses")
    @Expose
    private CoursesResponse coursesResponse;
    @SerializedName("quizzes")
    @Expose
    private QuizzesResponse quizzesResponse;
    @SerializedName("youtube_live")
    @Expose
    private YoutubeLiveBaseResponse youtubeLiveBaseResponse;
    @SerializedName("educators")
    @Expose
    private EducatorBaseResponse educatorResponse;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIsEducator() {
        return isEducator;
    }

    public CoursesResponse getCoursesResponse() {
        return coursesResponse;
    }

    public QuizzesResponse getQuizzesResponse() {
        return quizzesResponse;
    }

    public YoutubeLiveBaseResponse getYoutubeLiveBaseResponse() {
        return youtubeLiveBaseResponse;
    }

    public EducatorBaseResponse getEducatorResponse() {
        return educatorResponse;
    }
}
