package com.telretix.app.response.preference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.category.CategoryResponse;

/**
 * One category the user chose, with the category itself under preference.
 */
public class Preference {
    /**
     * The category sits one level down, under the preference key, not at the top of each entry.
     */
    @SerializedName("preference")
    @Expose
    private CategoryResponse preference;

    public CategoryResponse getPreference() {
        return preference;
    }
}
