package com.telretix.app.forum.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile details of a user; profilePic is a file name under the profiles path. The comment screen
 * also builds one for the signed-in user's own new comments.
 */
public class Info {

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    /**
     * Only the picture is set, which is all the comment screen needs to show its own avatar.
     */
    public Info(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
