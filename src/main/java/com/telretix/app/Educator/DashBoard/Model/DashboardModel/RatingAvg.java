package com.telretix.app.Educator.DashBoard.Model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Average rating of the teacher; a missing key reads 0.
 */
public class RatingAvg {
    /**
     * A double, so String.valueOf prints a decimal: 4 shows as "4.0".
     */
    @SerializedName("rating_avg")
    @Expose
    private double ratingAvg;

    public double getRatingAvg() {
        return ratingAvg;
    }
}
