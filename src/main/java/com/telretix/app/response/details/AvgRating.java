/*
 * Pairs an aggregate rating with a numeric type id, both read from snake_case or plain JSON keys
 * by Gson.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvgRating {

    /**
     * Kept as a String, so callers must parse it before doing arithmetic and handle text that is
     * not a number.
     */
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
