/*
 * Maps a rating-related JSON object onto fields through Gson's SerializedName annotations, so keys
 * such as avg_rating and validity_days fill camelCase fields; Expose marks each field for Gson
 * when exposure filtering is on. Every field has a plain getter and setter.
 */
package com.telretix.app.mycourse.model.RatingResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

public class Response {

    /**
     * Stays null when the key is absent from the JSON, rather than becoming an empty list.
     */
    @SerializedName("avg_rating")
    @Expose
    private List<Avg_rating> avgRating = null;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("review")
    @Expose
    private List<UserRatedModel> review = null;

    @SerializedName("validity_days")
    @Expose
    private int validityDays;
    /**
     * Typed as Object, so callers must check its runtime type before using it as a number.
     */
    @SerializedName("rating_count")
    @Expose
    private Object ratingCount;


    public List<UserRatedModel> getReview() {
        return review;
    }

    public void setReview(List<UserRatedModel> review) {
        this.review = review;
    }

    public List<Avg_rating> getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(List<Avg_rating> avgRating) {
        this.avgRating = avgRating;
    }


    public int getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }

    public Object getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(Object ratingCount) {
        this.ratingCount = ratingCount;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
