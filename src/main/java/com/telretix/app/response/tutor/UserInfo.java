package com.telretix.app.response.tutor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile details of a user: picture file name, about text and social sign-in details.
 */
public class UserInfo {
    /**
     * This field is public, unlike its neighbours, so code elsewhere can overwrite it; the getter
     * returns whatever was written last.
     */
    @SerializedName("profile_pic")
    @Expose
    public String profilePic;

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("social_info")
    @Expose
    private SocialInfo socialInfo;

    public String getProfilePic() {
        return profilePic;
    }

    public String getAbout() {
        return about;
    }

    public SocialInfo getSocialInfo() {
        return socialInfo;
    }
}
