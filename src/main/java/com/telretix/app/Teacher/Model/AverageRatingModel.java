/*
 * One rating summary row, with aggregate, type_id and avg_rating all held as strings, so callers
 * parse the numbers themselves.
 */
package com.telretix.app.Teacher.Model;

public class AverageRatingModel {
    private String aggregate;
    private String type_id;
    private String avg_rating;

    public String getAggregate() {
        return aggregate;
    }

    public String getType_id() {
        return type_id;
    }

    public String getAvg_rating() {
        return avg_rating;
    }
}
