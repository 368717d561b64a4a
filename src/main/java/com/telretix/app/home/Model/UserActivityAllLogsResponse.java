/*
 * Gson envelope with no annotations, so its keys equal the field names. Its response holds one
 * activity-log page, and code is a string.
 */
package com.telretix.app.home.Model;

public class UserActivityAllLogsResponse {
    private String status;
    private String code;
    private UserSpentActivityLogsDataModel response;

    public String getStatus() {
        return status;
    }

    public UserSpentActivityLogsDataModel getResponse() {
        return response;
    }

    public String getCode() {
        return code;
    }
}
