package com.telretix.app.liveChat.Model;

/**
 * One row of the live chat list: a message, a "user joined" status line (isNewUserStatus) or an ad.
 */
public class RoomModel {
    private UserModel user;

    private String channel;

    private String message;

    private String time;

    private boolean isNewUserStatus;

    /**
     * Neither constructor sets this, so it is false for every row built here.
     */
    private boolean isAdView;

    public RoomModel(UserModel user, String channel, String message, String time) {
        this.user = user;
        this.channel = channel;
        this.message = message;
        this.time = time;
    }

    /**
     * A status row carries only its message. user, channel and time stay null, so guard those
     * getters for these rows.
     */
    public RoomModel(String message, boolean isNewUserStatus) {
        this.message = message;
        this.isNewUserStatus = isNewUserStatus;
    }

    public UserModel getUser() {
        return user;
    }

    public String getChannel() {
        return channel;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public boolean getIsNewUserStatus() {
        return isNewUserStatus;
    }

    public boolean isAdView() {
        return isAdView;
    }
}
