package com.telretix.app.response.preference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the user's category preferences.
 */
public class PreferenceResponse {
    /**
     * status is kept as a String, not a boolean.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null when the key is absent, which is different from an empty list.
     */
    @SerializedName("response")
    @Expose
    private List<Preference> response;

    public String getStatus() {
        return status;
    }

    public List<Preference> getResponse() {
        return response;
    }
}
