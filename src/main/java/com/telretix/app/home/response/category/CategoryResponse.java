package com.telretix.app.home.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One exam category with its sub-categories. ischecked is set on the
 * device when the user picks it.
 */
public class CategoryResponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("category_image_url")
    @Expose
    private String category_image_url;
    /**
     * The counts arrive as text. Parse them before any arithmetic.
     */
    @SerializedName("teacher_count")
    @Expose
    private String teacher_count;
    @SerializedName("subscribed_users")
    @Expose
    private String subscribed_users;
    /**
     * Null when the category has no "options" key, so check before iterating.
     */
    @SerializedName("options")
    @Expose
    private List<CategoryOption> options;
    /**
     * Carries no serialization annotation. It is device state, changed only through setIschecked.
     */
    private boolean ischecked;

    /**
     * This is an Integer and may be null. Unboxing it to int then throws.
     */
    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getCategory_image_url() {
        return category_image_url;
    }

    public String getTeacher_count() {
        return teacher_count;
    }

    public String getSubscribed_users() {
        return subscribed_users;
    }

    public List<CategoryOption> getOptions() {
        return options;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
