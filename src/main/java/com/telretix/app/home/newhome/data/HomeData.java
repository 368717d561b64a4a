package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of the landing page: its title, its type (course,
 * featured_courses, popular_course, quiz or youtube_live) and its items.
 */
public class HomeData {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Compared as raw text against the section type names listed above. Spelling and case must
     * match exactly.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Null when the "data" key is missing, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Home> data;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<Home> getData() {
        return data;
    }
}
