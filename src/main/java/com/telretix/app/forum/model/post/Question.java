package com.telretix.app.forum.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.forum.model.McqModel;

import java.util.List;

/**
 * The question of a quiz post. type is "0" or "1" and picks the layout; url is an optional image.
 */
public class Question {

    /**
     * Boxed Long, so a missing id stays null.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * A String: compare against "0" and "1" as text. Any other value matches neither layout.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Null when the reply has no "options".
     */
    @SerializedName("options")
    @Expose
    private List<McqModel> options;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<McqModel> getOptions() {
        return options;
    }
}
