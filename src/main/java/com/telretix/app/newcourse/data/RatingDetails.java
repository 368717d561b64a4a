package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rating summary of a course: the average as text, the number of ratings and the count per star.
 */
public class RatingDetails {

    /**
     * The average arrives as text, not a number; any field missing from the JSON stays null.
     */
    @Expose
    @SerializedName("avgRating")
    private String avgRating;
    @Expose
    @SerializedName("total")
    private Integer total;
    @Expose
    @SerializedName("ratingCounts")
    private List<RatingCount> ratingCounts;

    public String getAvgRating() {
        return avgRating;
    }

    public Integer getTotal() {
        return total;
    }

    public List<RatingCount> getRatingCounts() {
        return ratingCounts;
    }
}
