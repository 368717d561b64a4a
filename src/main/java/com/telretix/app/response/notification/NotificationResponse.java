package com.telretix.app.response.notification;

/**
 * Answer of the notification list endpoint; nothing in it is read.
 */
public class NotificationResponse {
}
