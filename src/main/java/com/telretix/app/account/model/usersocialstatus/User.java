package com.telretix.app.account.model.usersocialstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.tutor.SocialInfo;
import com.telretix.app.response.tutor.UserInfo;

import java.util.List;

/**
 * A follower or followed user; isFollowingCount is above 0 when the signed-in user follows them.
 */
public class User {

    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Integer, so it is null when the key is absent, unlike is_following_count, which reads 0.
     */
    @SerializedName("followers_count")
    @Expose
    public Integer followersCount;
    /**
     * A missing key reads as 0, i.e. not followed. The setters let the follow state and count
     * change in place.
     */
    @SerializedName("is_following_count")
    @Expose
    public int is_following_count;
    /**
     * Null, not empty, when the reply has no "roles" key.
     */
    @SerializedName("roles")
    @Expose
    public List<RoleModel> roles = null;
    @SerializedName("user_info")
    @Expose
    public UserInfo userInfo;
    @SerializedName("social_info")
    @Expose
    public SocialInfo socialInfo;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public int getIs_following_count() {
        return is_following_count;
    }

    public void setIs_following_count(int is_following_count) {
        this.is_following_count = is_following_count;
    }

    public List<RoleModel> getRoles() {
        return roles;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public SocialInfo getSocialInfo() {
        return socialInfo;
    }
}
