package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * YouTube live block of the home screen.
 */
public class YoutubeLiveBaseResponse {
    /**
     * The live block sits under "original". Null when that key is absent.
     */
    @SerializedName("original")
    @Expose
    private OriginalResponse original;

    public OriginalResponse getOriginal() {
        return original;
    }
}
