/*
 * Holds one notification as Gson parses it from JSON: the annotated fields take the keys id,
 * user_id, created_by, institute_id, read, created_at and options, and the last is nested as a
 * NotificationOptions. Two further flags, isAdView and isChecked, have no JSON key and are set
 * only through the constructor and setters. Callers read the parsed values through the getters,
 * and only read and the two flags can change afterwards.
 */
package com.telretix.app.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import org.jetbrains.annotations.NotNull;

public class Notification extends ViewAllBaseModel {

    /**
     * Gson cannot call this constructor because it takes an argument, so an instance Gson builds
     * skips it and isAdView keeps its default false.
     */
    public Notification(boolean isAdView) {
        this.isAdView = isAdView;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    private boolean isAdView;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private boolean isChecked;

    public int getNotify_id() {
        return notify_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    /**
     * The field is boxed, so a missing read key leaves null rather than 0, and unboxing it without
     * a check throws.
     */
    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public String getCreated_at() {
        return created_at;
    }

    public NotificationOptions getNotify_options() {
        return notify_options;
    }


    @SerializedName("id")
    @Expose
    private int notify_id;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("created_by")
    @Expose
    private String created_by;

    @SerializedName("institute_id")
    @Expose
    private String institute_id;

    @SerializedName("read")
    @Expose
    private Integer read;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("options")
    @Expose
    private NotificationOptions notify_options;

    @NotNull
    @Override
    public String toString() {
        return "Notification{" +
                "notify_id=" + notify_id +
                ", user_id='" + user_id + '\'' +
                ", created_by='" + created_by + '\'' +
                ", institute_id='" + institute_id + '\'' +
                ", read=" + read +
                ", created_at='" + created_at + '\'' +
                ", isChecked=" + isChecked +
                ", notify_options=" + notify_options +
                '}';
    }
}
