/*
 * Holds one rating entry that Gson maps from the JSON keys "aggregate" and "type_id"; both fields
 * are boxed, so a missing or null key leaves them null rather than zero.
 */
package com.telretix.app.viewall_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AverageRatingModel {

    @SerializedName("aggregate")
    @Expose
    private Double aggregate;
    @SerializedName("type_id")
    @Expose
    private Integer type_id;

    public Double getAggregate() {
        return aggregate;
    }

    public void setAggregate(Double aggregate) {
        this.aggregate = aggregate;
    }

    public Integer getType_id() {
        return type_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }
}
