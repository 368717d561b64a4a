/*
 * Gson model for a converter object whose only mapped key, "mp4", is read into an Mp4 through
 * plain accessors.
 */
package com.telretix.app.newdownload.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Converter {

    @SerializedName("mp4")
    @Expose
    private Mp4 mp4;

    public Mp4 getMp4() {
        return mp4;
    }

    public void setMp4(Mp4 mp4) {
        this.mp4 = mp4;
    }

}
