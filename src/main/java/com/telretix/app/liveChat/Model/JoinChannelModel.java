package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live chat channel event: the sender as JSON text, the message and the current user count.
 */
public class JoinChannelModel {
    /**
     * This is JSON text, not an object, so parse it separately to get the sender.
     */
    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("published")
    @Expose
    private String published;

    /**
     * The count arrives as a string. It is null when absent and must be parsed before any
     * arithmetic.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    public String getPublished() {
        return published;
    }

    public String getCount() {
        return count;
    }
}
