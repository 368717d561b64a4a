/*
 * Read-only pair of a type id and an average rating, both kept as strings.
 */
package com.telretix.app.mocktest.model.mock_package;

public class AverageRating {
    private String type_id;

    private String average_rating;

    public String getType_id() {
        return type_id;
    }

    public String getAverage_rating() {
        return average_rating;
    }
}
