/*
 * Gson envelope whose response is a plain list of activity-log entries, unlike
 * UserActivityAllLogsResponse, which wraps a single page object.
 */
package com.telretix.app.home.Model;

import java.util.List;

public class UserSpentActivityLogsRespone {

    private String status;
    private String code;
    private List<UserSpentActivityLogsDataModel> response;

    public String getStatus() {
        return status;
    }

    public List<UserSpentActivityLogsDataModel> getResponse() {
        return response;
    }

    public String getCode() {
        return code;
    }
}
