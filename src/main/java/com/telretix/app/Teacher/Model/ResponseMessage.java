/*
 * Gson model for a reply that may carry two message strings, a follower count and a student count.
 * The "message" key fills follow_msg and the "msg" key fills message, so getMessage returns the
 * "msg" text, not the "message" one.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMessage {

    @SerializedName("message")
    @Expose
    private String follow_msg;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("followerCount")
    @Expose
    private int follower_count;
    /**
     * studentsCount is a boxed Integer, so it is null when the key is missing, while
     * follower_count stays 0.
     */
    @SerializedName("students_count")
    @Expose
    private Integer studentsCount;

    public int getFollower_count() {
        return follower_count;
    }

    public String getFollow_msg() {
        return follow_msg;
    }

    public void setFollow_msg(String follow_msg) {
        this.follow_msg = follow_msg;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public Integer getStudentsCount() {
        return studentsCount;
    }

    public void setStudentsCount(Integer studentsCount) {
        this.studentsCount = studentsCount;
    }
}
