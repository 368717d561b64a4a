/*
 * Gson model pairing an author id with that author's average rating. Both values are boxed, so
 * keys missing from the JSON read back as null.
 */
package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingAvg {

    @Expose
    @SerializedName("rating_avg")
    private Double ratingAvg;

    public Integer getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    /**
     * Declared after its accessors, but Gson matches this field by its "author_id" name, so where
     * it sits in the class does not matter.
     */
    @Expose
    @SerializedName("author_id")
    private Integer authorId;

    public Double getRatingAvg() {
        return ratingAvg;
    }

    public void setRatingAvg(Double ratingAvg) {
        this.ratingAvg = ratingAvg;
    }

}
