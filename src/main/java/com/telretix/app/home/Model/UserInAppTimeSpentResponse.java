/*
 * Gson envelope with no annotations, keyed by field names, wrapping one
 * UserInAppTimeSpentDataModel with a string status and code.
 */
package com.telretix.app.home.Model;

public class UserInAppTimeSpentResponse {

    private String status;
    private String code;
    private UserInAppTimeSpentDataModel response;

    public String getStatus() {
        return status;
    }

    public UserInAppTimeSpentDataModel getResponse() {
        return response;
    }

    public String getCode() {
        return code;
    }
}
