/*
 * A response envelope holding a success flag, a message and the per-type rating lists in data,
 * which is null when absent.
 */
package com.telretix.app.Teacher.Model;

public class AverageRatingResponseModel {
    private boolean success;
    private AverageRatingDataModel data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public AverageRatingDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
