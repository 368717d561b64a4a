/*
 * Holds a single avatar string from a user's social provider, and is nested inside QLUserData.
 */
package com.telretix.app.quiz.model.leaderboard;

public class QLSocialInfo
{
    private String provider_user_avatar;

    public String getProvider_user_avatar() {
        return provider_user_avatar;
    }

    @Override
    public String toString()
    {
        return "SocialInfo{" +
                "provider_user_avatar='" + provider_user_avatar + '\'' +
                '}';
    }
}
