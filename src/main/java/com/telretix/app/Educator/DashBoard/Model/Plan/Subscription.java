package com.telretix.app.Educator.DashBoard.Model.Plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The teacher's current subscription. ends_at is a date string for DateFormatUtil.getDate.
 */
public class Subscription {
    /**
     * A missing key reads false.
     */
    @SerializedName("show_message")
    @Expose
    private boolean showMessage;
    @SerializedName("ends_at")
    @Expose
    private String endsAt;
    /**
     * Reads 0 when absent, which cannot be told apart from no days left.
     */
    @SerializedName("days_remaining")
    @Expose
    private int daysRemaining;

    public boolean getShowMessage() {
        return showMessage;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }
}
