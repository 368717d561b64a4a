package com.telretix.app.forum.model.create_new_post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A text post: type 0 is shared information, and groupId is null for a post outside a group.
 */
public class SimplePostDataInputModel {

    /**
     * 0 marks shared information. Boxed, so null drops the key.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("post")
    @Expose
    private String post;
    /**
     * Null for a post outside a group, and Gson then omits "group_id".
     */
    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    /**
     * All fields are boxed; passing null leaves that key out of the JSON.
     */
    public SimplePostDataInputModel(Integer type, Integer categoryId, String title, String post, Integer groupId) {
        this.type = type;
        this.categoryId = categoryId;
        this.title = title;
        this.post = post;
        this.groupId = groupId;
    }

    public Integer getType() {
        return type;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getPost() {
        return post;
    }

    public Integer getGroupId() {
        return groupId;
    }
}
