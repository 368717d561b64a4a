package com.telretix.app.mocktest.model.mock_package;

import org.jetbrains.annotations.NotNull;

/**
 * Author of a mock test package. following_count is 1 when the user follows the author; the list
 * adapter changes both counts in place after a follow or unfollow.
 */
public class PackageAuthor {

    private String id;
    private String name;
    /**
     * Plain ints, so a reply without these fields reads as 0.
     */
    private int follower_count;
    private int following_count;
    private PackageAuthorInfo user_info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    /**
     * The field keeps the reply's key user_info, so renaming it stops it from being filled.
     */
    public PackageAuthorInfo getPackageAuthorInfo() {
        return user_info;
    }

    @NotNull
    @Override
    public String toString() {
        return "PackageAuthor{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", follower_count=" + follower_count +
                ", following_count=" + following_count +
                ", user_info=" + user_info +
                '}';
    }
}
