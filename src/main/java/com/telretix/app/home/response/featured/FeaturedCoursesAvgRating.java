/*
 * Gson model for one average-rating entry of a featured course, pairing a type_id with an
 * aggregate value that is kept as a string, so callers parse it themselves.
 */
package com.telretix.app.home.response.featured;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturedCoursesAvgRating {

    @SerializedName("type_id")
    @Expose
    private Integer typeId;
    @SerializedName("aggregate")
    @Expose
    private String aggregate;

    public String getAggregate() {
        return aggregate;
    }

    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

}
