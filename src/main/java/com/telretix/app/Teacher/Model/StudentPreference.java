package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exam category a student follows.
 */
public class StudentPreference {
    /**
     * The category sits one level down, under the "preference" key.
     */
    @SerializedName("preference")
    @Expose
    private CategoryModel preference;

    public CategoryModel getPreference() {
        return preference;
    }
}
