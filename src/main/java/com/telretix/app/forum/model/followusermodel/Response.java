/*
 * Holds the body of a follow-user reply, as mapped by Gson. It has three nullable Integer fields
 * read from the keys "tutor_id", "follow" and "notification", with plain getters and setters.
 */
package com.telretix.app.forum.model.followusermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("tutor_id")
    @Expose
    private Integer tutorId;

    /**
     * Because the type is Integer, a missing key gives null, which callers must tell apart from
     * zero before unboxing.
     */
    @SerializedName("follow")
    @Expose
    private Integer follow;

    @SerializedName("notification")
    @Expose
    private Integer notification;


    public Integer getTutorId() {
        return tutorId;
    }

    public void setTutorId(Integer tutorId) {
        this.tutorId = tutorId;
    }

    public Integer getFollow() {
        return follow;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public Integer getNotification() {
        return notification;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }


}
