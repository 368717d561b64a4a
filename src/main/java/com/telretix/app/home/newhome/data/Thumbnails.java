package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Thumbnails of a live class item.
 */
public class Thumbnails {
    /**
     * Only the "high" size is mapped. Other sizes in the payload are dropped when parsing.
     */
    @SerializedName("high")
    @Expose
    private High high;

    public High getHigh() {
        return high;
    }
}
