/*
 * Gson-mapped holder for one average-rating entry of a course: an aggregate value kept as text and
 * an integer type id, filled by deserialization and read through plain getters and setters.
 */
package com.telretix.app.home.response.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularCoursesAvgRating {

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
