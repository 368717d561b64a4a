package com.telretix.app.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.tutor.UserInfo;

/**
 * A user as the server sends it inside posts, chats, quizzes and profiles.
 */
public class User {
    /**
     * Id and counts are boxed, so each is null when its key is absent; unboxing one unchecked
     * throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("followers_count")
    @Expose
    private Integer followersCount;

    @SerializedName("following_count")
    @Expose
    private Integer following_count;

    @SerializedName("password_flag")
    @Expose
    private Integer password_flag;

    /**
     * This nests a UserInfo and is null for users sent without user_info.
     */
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public Integer getFollowing_count() {
        return following_count;
    }

    public Integer getPassword_flag() {
        return password_flag;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
