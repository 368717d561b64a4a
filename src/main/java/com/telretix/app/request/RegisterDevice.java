package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body that registers this device and its push token.
 */
public class RegisterDevice {
    /**
     * device_token is the push token. device_uuid identifies the device itself.
     */
    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    /**
     * This is a primitive, so it is always sent. If never set, it goes out as false.
     */
    @SerializedName("logged_in")
    @Expose
    private boolean loggedIn;

    @SerializedName("device_uuid")
    @Expose
    private String deviceUUID;

    @SerializedName("device_username")
    @Expose
    private String deviceUsername;

    @SerializedName("device_model")
    @Expose
    private String deviceModel;

    @SerializedName("platform")
    @Expose
    private String platform;

    /**
     * This is an int, so it is always sent. If never set, it goes out as 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userID;

    @SerializedName("device_make")
    @Expose
    private String deviceMake;

    /**
     * device_os and device_os_version are separate keys, so set both.
     */
    @SerializedName("device_os")
    @Expose
    private String deviceOS;

    @SerializedName("device_os_version")
    @Expose
    private String deviceOSVersion;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setDeviceUsername(String deviceUsername) {
        this.deviceUsername = deviceUsername;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }
}
