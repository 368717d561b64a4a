/*
 * Holds one reply in a feed item, as mapped by Gson: the reply text, a like count and the author
 * as a nested object.
 */
package com.telretix.app.forum.model.feedserviceoutput;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reply {

    @SerializedName("reply")
    @Expose
    private String reply;

    /**
     * This is an Integer rather than an int, so a missing "likes" key leaves it null instead of
     * zero.
     */
    @SerializedName("likes")
    @Expose
    private Integer likes;

    @SerializedName("user")
    @Expose
    private User__ user;

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public User__ getUser() {
        return user;
    }

    public void setUser(User__ user) {
        this.user = user;
    }
}
