/*
 * Carries a request about one course item's download and view status: the course id, item type and
 * item id, and the view and download flags, all as strings. It has only getters, setters and a
 * debugging toString.
 */
package com.telretix.app.mycourse.analytics;

import org.jetbrains.annotations.NotNull;

public class RestrictionVideoRequest {
    /**
     * Flags are kept as strings, and no value is checked or converted here.
     */
    private String is_download;
    private String is_view;
    private String type_id;
    private String course_id;
    private String type;

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    @NotNull
    @Override
    public String toString() {
        // Wraps every field in quotes, so a null field prints as 'null' inside them.
        return "RestrictionVideoRequest{" +
                "is_download='" + is_download + '\'' +
                ", is_view='" + is_view + '\'' +
                ", type_id='" + type_id + '\'' +
                ", course_id='" + course_id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
