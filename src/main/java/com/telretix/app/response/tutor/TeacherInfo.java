package com.telretix.app.response.tutor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Educator profile details.
 */
public class TeacherInfo {
    /**
     * Null when the educator has no cover picture.
     */
    @SerializedName("cover_pic")
    @Expose
    private String coverPic;

    public String getCoverPic() {
        return coverPic;
    }
}
