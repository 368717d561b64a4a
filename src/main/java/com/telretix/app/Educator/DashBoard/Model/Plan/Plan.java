package com.telretix.app.Educator.DashBoard.Model.Plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plan the teacher is on.
 */
public class Plan {
    /**
     * Null when the key is absent, so check it before showing.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }
}
