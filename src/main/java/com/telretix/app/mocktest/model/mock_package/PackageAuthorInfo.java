package com.telretix.app.mocktest.model.mock_package;

import org.jetbrains.annotations.NotNull;

/**
 * Profile details of a package author; profile_pic is a file name under the profiles path, or null
 * when none was uploaded.
 */
public class PackageAuthorInfo {

    private String profile_pic;

    /**
     * Check for null before building an image path from it.
     */
    public String getProfile_pic() {
        return profile_pic;
    }

    @NotNull
    @Override
    public String toString() {
        return "PackageAuthorInfo{" +
                "profile_pic='" + profile_pic + '\'' +
                '}';
    }
}
