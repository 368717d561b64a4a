package com.telretix.app.response.tutor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Social sign-in details of a user; provider_user_avatar is the picture URL from the provider.
 */
public class SocialInfo {
    /**
     * Null when the user did not sign in through a provider.
     */
    @SerializedName("provider_user_avatar")
    @Expose
    private String provider_user_avatar;

    public String getProvider_user_avatar() {
        return provider_user_avatar;
    }
}
