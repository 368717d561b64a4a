package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body carrying the chosen category preference ids as one string.
 */
public class PreferenceRequest {
    /**
     * Several ids travel joined in one string, not as a JSON array.
     */
    @SerializedName("preferences")
    @Expose
    private String preferences;

    public void setPreferences(String preferences) {
        this.preferences = preferences;
    }
}
