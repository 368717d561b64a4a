package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Follow state of the viewer for a tutor: 1 is on, 0 off.
 */
public class AuthorFollowModel {
    /**
     * A missing key leaves this at 0, which reads the same as not following.
     */
    @SerializedName("follow")
    @Expose
    private int follow;
    /**
     * Like follow, a missing key leaves this at 0.
     */
    @SerializedName("notification")
    @Expose
    private int notification;

    public int getFollow() {
        return follow;
    }

    public int getNotification() {
        return notification;
    }
}
