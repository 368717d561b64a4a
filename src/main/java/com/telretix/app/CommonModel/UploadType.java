package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How a chapter video was uploaded; value "youtube" marks a YouTube video.
 */
public class UploadType {
    /**
     * Null when the key is absent, so compare with "youtube".equals(value).
     */
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
