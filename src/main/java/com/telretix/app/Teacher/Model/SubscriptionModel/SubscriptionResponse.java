package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.ebook.Model.UserInfo;

import java.util.List;

/**
 * One subscription an educator offers. user_subscription is set when the viewer already holds it;
 * allow counts above 0 mean the kind of content is included. Dates are "yyyy-MM-dd".
 */
public class SubscriptionResponse {
    /**
     * An absent "id" key leaves this at 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Kept as text. Zero-padded strings of this form compare in date order with compareTo, so they
     * can be ordered without parsing.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("allow_course")
    @Expose
    private int allowCourse;
    @SerializedName("allow_ebook")
    @Expose
    private int allowEbook;
    @SerializedName("allow_mock")
    @Expose
    private int allowMock;
    /**
     * A missing allow key reads as 0, so that kind of content shows as not included.
     */
    @SerializedName("allow_live_course")
    @Expose
    private int allowLiveCourse;
    @SerializedName("options")
    @Expose
    private List<SubscriptionOptions> options;
    @SerializedName("user_subscription")
    @Expose
    private UserSubscription userSubscription;
    /**
     * This UserInfo is the ebook package class, not the com.telretix.app.response.tutor.UserInfo
     * that the follower User uses.
     */
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getAllowCourse() {
        return allowCourse;
    }

    public int getAllowEbook() {
        return allowEbook;
    }

    public int getAllowMock() {
        return allowMock;
    }

    public int getAllowLiveCourse() {
        return allowLiveCourse;
    }

    public List<SubscriptionOptions> getOptions() {
        return options;
    }

    public UserSubscription getUserSubscription() {
        return userSubscription;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
