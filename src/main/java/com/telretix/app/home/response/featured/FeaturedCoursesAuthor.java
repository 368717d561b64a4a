package com.telretix.app.home.response.featured;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Author of a featured course.
 */
public class FeaturedCoursesAuthor {
    /**
     * Null when the "name" key is absent.
     */
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
