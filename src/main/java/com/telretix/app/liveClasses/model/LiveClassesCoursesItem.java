/*
 * Holds one live-class course or batch as Gson reads it from JSON, with each field bound to the
 * JSON key in its SerializedName annotation. Besides the scalar details, it carries three lists of
 * LiveCourseTodayClassesItem under the keys "classes", "todayclass" and "existingclass". It
 * implements Serializable so that a whole item can be put into an Intent extra. Its methods only
 * get and set fields, with no checks or copying.
 */
package com.telretix.app.liveClasses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an item succeeds only if every value it reaches, including each
 * LiveCourseTodayClassesItem in its lists, can be serialized as well.
 */
public class LiveClassesCoursesItem implements Serializable {

    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise Gson maps fields by their SerializedName
     * alone.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("sub_category")
    @Expose
    private Integer subCategory;
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    @SerializedName("validity")
    @Expose
    private Integer validity;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The key is bound exactly as spelled here. Changing the annotation value would leave this
     * field null for JSON that uses this spelling.
     */
    @SerializedName("featured_staus")
    @Expose
    private Integer featuredStaus;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * The type is boxed, so the field stays null when the key is missing.
     * ViewAllSubScriptionLiveClassesFragment compares this value with 0 to decide whether a tap
     * opens the live classes screen.
     */
    @SerializedName("todayclass_count")
    @Expose
    private Integer todayclassCount;
    /**
     * The three lists share one element type. Each is null, not empty, when its key is absent from
     * the JSON.
     */
    @SerializedName("classes")
    @Expose
    private List<LiveCourseTodayClassesItem> liveCourseClassesItemList = null;


    @SerializedName("todayclass")
    @Expose
    private List<LiveCourseTodayClassesItem> liveCourseTodayClassesItemList = null;

    @SerializedName("existingclass")
    @Expose
    private List<LiveCourseTodayClassesItem> liveCourseExistingClassesItemList = null;

    @SerializedName("video_type")
    @Expose
    private String video_type;


    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this item.
     */
    public List<LiveCourseTodayClassesItem> getLiveCourseExistingClassesItemList() {
        return liveCourseExistingClassesItemList;
    }

    public void setLiveCourseExistingClassesItemList(List<LiveCourseTodayClassesItem> liveCourseExistingClassesItemList) {
        this.liveCourseExistingClassesItemList = liveCourseExistingClassesItemList;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(Integer subCategory) {
        this.subCategory = subCategory;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public Integer getValidity() {
        return validity;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getFeaturedStaus() {
        return featuredStaus;
    }

    public void setFeaturedStaus(Integer featuredStaus) {
        this.featuredStaus = featuredStaus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getTodayclassCount() {
        return todayclassCount;
    }

    public void setTodayclassCount(Integer todayclassCount) {
        this.todayclassCount = todayclassCount;
    }

    public List<LiveCourseTodayClassesItem> getLiveCourseClassesItemList() {
        return liveCourseClassesItemList;
    }

    public void setLiveCourseClassesItemList(List<LiveCourseTodayClassesItem> liveCourseClassesItemList) {
        this.liveCourseClassesItemList = liveCourseClassesItemList;
    }

    public List<LiveCourseTodayClassesItem> getLiveCourseTodayClassesItemList() {
        return liveCourseTodayClassesItemList;
    }

    public void setLiveCourseTodayClassesItemList(final List<LiveCourseTodayClassesItem> liveCourseTodayClassesItemList) {
        this.liveCourseTodayClassesItemList = liveCourseTodayClassesItemList;
    }
}
