package com.telretix.app.Educator.main.Adapter.NotificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification. read above 0 means seen. For type "chat_author", type_id is the course id
 * and chat_id the chat to open with user.
 */
public class NotificationData {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Sent as a string. For "chat_author" it holds the course id.
     */
    @SerializedName("type_id")
    @Expose
    private String typeId;
    /**
     * Boxed, so it is null when the server omits it.
     */
    @SerializedName("chat_id")
    @Expose
    private Integer chatId;
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * A missing "read" value leaves this at 0, which counts as unread.
     */
    @SerializedName("read")
    @Expose
    private int read;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public Integer getChat_id() {
        return chatId;
    }

    public User getUser() {
        return user;
    }

    public int getRead() {
        return read;
    }

    /**
     * Lets the screen mark a notification as seen locally.
     */
    public void setRead(int read) {
        this.read = read;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
