package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One thing a student needs before the course, shown as a ticked line.
 */
public class Requirement {

    /**
     * Text of the ticked line; null when the JSON has no value key.
     */
    @Expose
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
