package com.telretix.app.Educator.DashBoard.Model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Teacher dashboard figures. Lists stay null when their key is absent, and the numbers read 0.
 */
public class Response {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;
    /**
     * Reads 0 when absent, the same as an empty profile.
     */
    @SerializedName("profile_complete")
    @Expose
    private int profileComplete;
    /**
     * The size of this list is the course count shown on the dashboard.
     */
    @SerializedName("courses")
    @Expose
    private List<Courses> courses;
    @SerializedName("quizzes")
    @Expose
    private List<QuizzesCount> quizzes;
    /**
     * Sent as a list, but only its first element is shown. An empty list gives no rating tile.
     */
    @SerializedName("rating_avg")
    @Expose
    private List<RatingAvg> ratingAvg;
    /**
     * Reads 0.0 when absent, which cannot be told apart from having no earnings.
     */
    @SerializedName("newtotalcourseearning")
    @Expose
    private double newtotalcourseearning;

    public String getName() {
        return name;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public int getProfileComplete() {
        return profileComplete;
    }

    public List<Courses> getCourses() {
        return courses;
    }

    public List<QuizzesCount> getQuizzes() {
        return quizzes;
    }

    public List<RatingAvg> getRatingAvg() {
        return ratingAvg;
    }

    public double getNewtotalcourseearning() {
        return newtotalcourseearning;
    }
}
