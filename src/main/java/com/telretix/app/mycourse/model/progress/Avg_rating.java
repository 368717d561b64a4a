/*
 * Holds an average rating as two strings, a type id and its aggregate, readable through getters,
 * with toString printing both quoted for logging.
 */
package com.telretix.app.mycourse.model.progress;

public class Avg_rating {
    private String type_id;
    private String aggregate;

    public String getType_id() {
        return type_id;
    }

    public String getAggregate() {
        return aggregate;
    }

    @Override
    public String toString() {
        return "Avg_rating{" +
                "type_id='" + type_id + '\'' +
                ", aggregate='" + aggregate + '\'' +
                '}';
    }
}
