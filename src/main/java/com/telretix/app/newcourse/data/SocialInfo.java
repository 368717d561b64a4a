package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Social sign-in details of an author; the provider avatar is used when no picture was uploaded.
 */
public class SocialInfo {

    /**
     * Null when the sign-in provider sent no avatar for the author.
     */
    @Expose
    @SerializedName("provider_user_avatar")
    private String providerUserAvatar;

    public String getProviderUserAvatar() {
        return providerUserAvatar;
    }
}
