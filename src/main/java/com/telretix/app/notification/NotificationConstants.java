/*
 * Shared string keys for a last update and its date-time.
 */
package com.telretix.app.notification;

public class NotificationConstants {
    public static final String LAST_UPDATE = "last_update";
    public static final String LAST_UPDATE_DATE_TIME = "last_update_date_time";
}
