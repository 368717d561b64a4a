package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live quiz event; body is the quiz as JSON text, event is "go_live" or "result".
 */
public class GoLiveBaseResponse {
    @SerializedName("event")
    @Expose
    private String event;

    /**
     * This is kept as a string, so reaching the quiz needs a second JSON parse.
     */
    @SerializedName("body")
    @Expose
    private String body;

    public String getEvent() {
        return event;
    }

    public String getBody() {
        return body;
    }
}
