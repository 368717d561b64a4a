package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item the course includes, shown as a ticked line.
 */
public class Include {

    /**
     * Null when the key is missing; guard before showing it.
     */
    @Expose
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
