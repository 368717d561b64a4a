package com.telretix.app.Educator.QA.Model.Campign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One campaign message. type is set on the device to "one" for personal campaigns and "all"
 * for campaigns sent to every user.
 */
public class Campaigns {
    /**
     * This id is sent back as a string when the campaign is closed.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    /**
     * Used on the device to tag the campaign as "one" or "all".
     */
    public void setType(String type) {
        this.type = type;
    }
}
