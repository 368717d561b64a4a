package com.telretix.app.forum.model.create_new_post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import okhttp3.MultipartBody;

import java.util.List;

/**
 * A post with files (type 1 is a doubt). The files travel as multipart parts; groupId stays null
 * for a post outside a group.
 */
public class AttachmentPostInputModel {

    /**
     * 1 marks a doubt. Boxed, so null drops the key.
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
     * transient: the files are never in the JSON, only in the multipart parts.
     */
    private transient List<MultipartBody.Part> files;
    /**
     * Null for a post outside a group; Gson then leaves "group_id" out of the JSON by default.
     */
    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    /**
     * Leaves groupId null, so the post is not tied to a group.
     */
    public AttachmentPostInputModel(Integer type, Integer categoryId, String title, String post, List<MultipartBody.Part> files) {
        this.type = type;
        this.categoryId = categoryId;
        this.title = title;
        this.post = post;
        this.files = files;
    }

    /**
     * Chains to the five-argument constructor, so both set the shared fields the same way.
     */
    public AttachmentPostInputModel(Integer type, Integer categoryId, String title, String post, List<MultipartBody.Part> files, Integer groupId) {
        this(type, categoryId, title, post, files);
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
