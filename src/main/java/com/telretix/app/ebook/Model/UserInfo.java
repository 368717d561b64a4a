package com.telretix.app.ebook.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.utils.SocialInfo;

/**
 * Profile details of a user. profilePic is a file name under the profile image path.
 */
public class UserInfo {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Public as well as returned by getProfilePic, so it can be assigned directly. A missing key
     * leaves it null.
     */
    @SerializedName("profile_pic")
    @Expose
    public String profilePic;
    @SerializedName("social_info")
    @Expose
    private SocialInfo socialInfo;

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public SocialInfo getSocialInfo() {
        return socialInfo;
    }
}
