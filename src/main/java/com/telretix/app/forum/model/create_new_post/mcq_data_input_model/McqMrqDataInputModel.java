/*
 * Carries the data for a new post with options, with Gson mapping the fields to JSON keys such as
 * type, category_id, title, options and ques_type. Callers fill it through one of two
 * constructors, which differ only in whether they set groupId, and setters adjust fields
 * afterwards.
 */
package com.telretix.app.forum.model.create_new_post.mcq_data_input_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class McqMrqDataInputModel {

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
    @SerializedName("solution")
    @Expose
    private String solution;
    /**
     * LinkedHashMap keeps insertion order, so the options come out in the order they were added,
     * each key mapped to a Boolean flag.
     */
    @SerializedName("options")
    @Expose
    private LinkedHashMap<String, Boolean> options;
    @SerializedName("ques_type")
    @Expose
    private Integer quesType;
    /**
     * Primitive and set by neither constructor, so it stays 0 unless setIsPoll is called. As an
     * int it is always written by Gson, whereas null wrapper fields are omitted by default Gson.
     */
    @SerializedName("is_pol")
    @Expose
    private int isPoll;
    /**
     * Holds OkHttp multipart parts under the attachment key.
     */
    @SerializedName("attachment")
    @Expose
    private List<MultipartBody.Part> url;

    public List<MultipartBody.Part> getUrl() {
        return url;
    }

    public void setUrl(List<MultipartBody.Part> url) {
        this.url = url;
    }

    public McqMrqDataInputModel(Integer type, Integer categoryId, String title, String post, String solution, LinkedHashMap<String, Boolean> options, Integer quesType, List<MultipartBody.Part> url) {
        this.type = type;
        this.categoryId = categoryId;
        this.title = title;
        this.post = post;
        this.solution = solution;
        this.options = options;
        this.quesType = quesType;
        this.url = url;
    }

    private Integer groupId;

    public McqMrqDataInputModel(Integer type, Integer categoryId, String title, String post, String solution,
                                LinkedHashMap<String, Boolean> options, Integer quesType,
                                List<MultipartBody.Part> url, Integer groupId) {
        this.type = type;
        this.categoryId = categoryId;
        this.title = title;
        this.post = post;
        this.solution = solution;
        this.options = options;
        this.quesType = quesType;
        this.url = url;
        this.groupId = groupId;
    }

    public int getIsPoll() {
        return isPoll;
    }

    public void setIsPoll(int isPoll) {
        this.isPoll = isPoll;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    /**
     * Returns the same LinkedHashMap instance typed as its HashMap superclass, so ordering is kept
     * and changes made through the result affect this model.
     */
    public HashMap<String, Boolean> getOptions() {
        return options;
    }

    public void setOptions(LinkedHashMap<String, Boolean> options) {
        this.options = options;
    }

    public Integer getQuesType() {
        return quesType;
    }

    public void setQuesType(Integer quesType) {
        this.quesType = quesType;
    }

}
