package com.telretix.app.Subscription.Model.UserSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;

/**
 * One subscription of the user: what it allows (a count above 0 means included) and until when.
 */
public class SubscriptionData {
    @SerializedName("educator_id")
    @Expose
    private int educatorId;
    /**
     * Uses the Teacher package's SubscriptionResponse, so teacher_subscription must match that
     * shape.
     */
    @SerializedName("teacher_subscription")
    @Expose
    private SubscriptionResponse teacherSubscription;
    @SerializedName("category")
    @Expose
    private Category category;
    /**
     * end_date stays the server string and is not parsed here.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Each allow_ field is a count. Above 0 means the feature is included, while 0 or a missing
     * key means it is not.
     */
    @SerializedName("allow_course")
    @Expose
    private int allowCourse;
    @SerializedName("allow_ebook")
    @Expose
    private int allowEbook;
    @SerializedName("allow_mock")
    @Expose
    private int allowMock;
    @SerializedName("allow_live_course")
    @Expose
    private int allowLiveCourse;

    public int getEducatorId() {
        return educatorId;
    }

    public SubscriptionResponse getTeacherSubscription() {
        return teacherSubscription;
    }

    public Category getCategory() {
        return category;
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
}
