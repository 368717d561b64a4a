/*
 * Gson model that maps "author_id" and "rating_avg" to an author id and a double average. authorId
 * is a boxed Integer and may be null, while ratingAvg stays 0.0 when its key is absent.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingAverageModel {
    @Expose
    @SerializedName("author_id")
    private Integer authorId;
    @Expose
    @SerializedName("rating_avg")
    private double ratingAvg;

    public Integer getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public double getRatingAvg() {
        return ratingAvg;
    }

    public void setRatingAvg(double ratingAvg) {
        this.ratingAvg = ratingAvg;
    }

    /**
     * Prints both fields for logging, for example RatingAverageModel{authorId=7, ratingAvg=4.5}.
     */
    @Override
    public String toString() {
        return "RatingAverageModel{" +
                "authorId=" + authorId +
                ", ratingAvg=" + ratingAvg +
                '}';
    }
}
