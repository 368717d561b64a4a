package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The message a chat entry replies to: its text or attached file.
 */
public class ChatReply {
    /**
     * A reply target carries text or a file. Either field may be null, so check each before
     * showing it.
     */
    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("file_url")
    @Expose
    private String file_url;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
