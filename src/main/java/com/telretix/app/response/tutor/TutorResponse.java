package com.telretix.app.response.tutor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An educator as shown on a course page.
 */
public class TutorResponse {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("pic")
    @Expose
    private String pic;

    /**
     * Null when the educator has no user_info object.
     */
    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
