/*
 * Holds one avatar value from a social provider, readable but with no setter.
 */
package com.telretix.app.utils;

public class SocialInfo {
    private String provider_user_avatar;

    public String getProvider_user_avatar() {
        return provider_user_avatar;
    }
}
