package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How many ratings gave one star value from 1 to 5.
 */
public class RatingCount {

    /**
     * Both counts are boxed. A missing key gives null, and unboxing it in arithmetic throws.
     */
    @Expose
    @SerializedName("rating")
    private Integer rating;
    @Expose
    @SerializedName("count")
    private Integer count;

    public Integer getRating() {
        return rating;
    }

    public Integer getCount() {
        return count;
    }
}
