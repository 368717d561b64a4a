package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The viewer's current copy of a subscription.
 */
public class UserSubscription {
    @SerializedName("teacher_subscription_option")
    @Expose
    private TeacherSubscriptionOption teacherSubscriptionOption;
    /**
     * Read from the viewer's copy, separately from the end_date on SubscriptionResponse.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public TeacherSubscriptionOption getTeacherSubscriptionOption() {
        return teacherSubscriptionOption;
    }

    public String getEndDate() {
        return endDate;
    }
}
