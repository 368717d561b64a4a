package com.telretix.app.liveChat.Interface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stored live chat message; user is the sender as JSON text.
 */
public class RoomModelResponse {
    /**
     * The sender is kept as a string because it arrives as JSON text and must be parsed into a
     * user separately.
     */
    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The published time is kept as the raw server string and is not parsed here.
     */
    @SerializedName("published")
    @Expose
    private String published;

    public String getUser() {
        return user;
    }

    public String getChannel() {
        return channel;
    }

    public String getMessage() {
        return message;
    }

    public String getPublished() {
        return published;
    }
}
