/*
 * Gson-mapped follow state for a tutor: the tutor id plus follow and notification values. Each is
 * a boxed Long, so any key missing from the JSON is null.
 */
package com.telretix.app.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowedModel {

    @SerializedName("tutor_id")
    @Expose
    private Long tutor_id ;
    /**
     * follow and notification are numbers rather than booleans; this class does not interpret
     * their values.
     */
    @SerializedName("follow")
    @Expose
    private Long follow;
    @SerializedName("notification")
    @Expose
    private Long notification;

    public Long getTutor_id() {
        return tutor_id;
    }

    public void setTutor_id(Long tutor_id) {
        this.tutor_id = tutor_id;
    }

    public Long getFollow() {
        return follow;
    }

    public void setFollow(Long follow) {
        this.follow = follow;
    }

    public Long getNotification() {
        return notification;
    }

    public void setNotification(Long notification) {
        this.notification = notification;
    }

}
