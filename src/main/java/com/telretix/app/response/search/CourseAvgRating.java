/*
 * Gson model that pairs an aggregate value, kept as text, with an Integer typeId; either is null
 * when its key is missing, and setters can replace both.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseAvgRating {

    @SerializedName("aggregate")
    @Expose
    private String aggregate;
    @SerializedName("type_id")
    @Expose
    private Integer typeId;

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
