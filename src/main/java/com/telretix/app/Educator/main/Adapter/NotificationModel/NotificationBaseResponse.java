/*
 * Holds the envelope of a notification reply as Gson maps it: the JSON key response fills
 * notificationResponse, with code and status beside it.
 */
package com.telretix.app.Educator.main.Adapter.NotificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationBaseResponse {

    @SerializedName("response")
    @Expose
    private NotificationResponse notificationResponse;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NotificationResponse getNotificationResponse() {
        return notificationResponse;
    }

    public void setNotificationResponse(NotificationResponse notificationResponse) {
        this.notificationResponse = notificationResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
