package com.telretix.app.Educator.DashBoard.Model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile details of the teacher; profile_pic is a file name under the profile image path.
 */
public class UserInfo {
    /**
     * Only a file name. Join it to the profile image path before loading.
     */
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public String getProfilePic() {
        return profilePic;
    }
}
