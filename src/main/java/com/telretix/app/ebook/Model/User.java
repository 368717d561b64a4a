package com.telretix.app.ebook.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An author or user as nested in course, quiz and package payloads.
 */
public class User {
    /**
     * These boxed Longs are null when a key is absent. Unboxing a null id or count throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("followers_count")
    @Expose
    private Long followersCount;
    @SerializedName("following_count")
    @Expose
    private Long followingCount;
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getFollowersCount() {
        return followersCount;
    }

    /**
     * Counts can be changed in place, so a shown count may differ from the server's.
     */
    public void setFollowersCount(Long followersCount) {
        this.followersCount = followersCount;
    }

    public Long getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(Long followingCount) {
        this.followingCount = followingCount;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
