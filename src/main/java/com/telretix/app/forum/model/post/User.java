/*
 * Holds a post author as mapped by Gson: an id, a name, profile info, social info, a token, a list
 * of follow records and a follower count. isFollowed reduces the follow records to a single flag.
 */
package com.telretix.app.forum.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.forum.model.FollowedModel;
import com.telretix.app.forum.model.getcommentmodel.socialInfo;
import com.telretix.app.utils.AppUtils;

import java.util.List;

public class User {

    @SerializedName("social_info")
    @Expose
    private socialInfo socialInfo;

    /**
     * This is a Long here, while the comment-side User uses Integer for the same "id" key.
     */
    @SerializedName("id")
    @Expose
    private Long id;


    @SerializedName("info")
    @Expose
    private Info info;


    @SerializedName("name")
    @Expose
    private String name;


    /**
     * This is a String here, so Gson expects a JSON string or null for this key. The comment-side
     * User takes any value as Object.
     */
    @SerializedName("firebase_token")
    @Expose
    private String firebaseToken;


    /**
     * This list is the only input to isFollowed.
     */
    @SerializedName("following")
    @Expose
    private List<FollowedModel> following;

    public socialInfo getSocialInfo() {
        return socialInfo;
    }

    public void setSocialInfo(socialInfo socialInfo) {
        this.socialInfo = socialInfo;
    }

    /**
     * Declared after some methods. Gson maps fields by key, not by position, so the order does not
     * matter.
     */
    @SerializedName("followers_count")
    @Expose
    private Long followersCount;


    public Long getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Long followersCount) {
        this.followersCount = followersCount;
    }


    /**
     * Returns true whenever the following list holds at least one record, as judged by
     * AppUtils.isEmpty. For example, one FollowedModel gives true. The method does not look inside
     * the records, so it does not check which user they refer to.
     */
    public boolean isFollowed() {
        if (!AppUtils.isEmpty(following)) {
            return true;
        }
        return false;
    }

    public List<FollowedModel> getFollowing() {
        return following;
    }

    public void setFollowing(List<FollowedModel> following) {
        this.following = following;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }


    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }
}
