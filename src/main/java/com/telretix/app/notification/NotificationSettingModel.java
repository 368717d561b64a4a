package com.telretix.app.notification;

/**
 * One row of the notification settings screen: the category shown, its icon and the storage key
 * under which NotificationSettingsHawkHandler keeps the category's "switched off" flag.
 */
public class NotificationSettingModel {
    private String title;
    private int imageId;
    /**
     * Storage key of the category's off flag; changing it loses that setting on devices that
     * already stored it.
     */
    private String key;

    public NotificationSettingModel(String title, int imageId, String key) {
        this.title = title;
        this.imageId = imageId;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }

    public String getKey() {
        return key;
    }
}
