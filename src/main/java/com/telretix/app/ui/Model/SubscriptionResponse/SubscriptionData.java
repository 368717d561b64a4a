package com.telretix.app.ui.Model.SubscriptionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.CategoryModel;
import com.telretix.app.mycourse.model.progress.Avg_rating;
import com.telretix.app.response.chat.User;

import java.util.List;

/**
 * A teacher subscription found by search; the allow_* counts tell what it gives access to.
 */
public class SubscriptionData {
    /**
     * An absent int key leaves the field at 0, so an id, user_id or category_id of 0 can mean
     * "missing".
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("category_id")
    @Expose
    private int categoryId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * User and category are nested objects and are null when the server omits them.
     */
    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("category")
    @Expose
    private CategoryModel category;

    /**
     * Ratings come as a list and are null, not empty, when absent.
     */
    @SerializedName("avg_rating")
    @Expose
    private List<Avg_rating> avgRating;

    /**
     * Each allow_* count stays 0 when its key is absent, which reads the same as "no access".
     */
    @SerializedName("allow_course")
    @Expose
    private int allowCourse;

    @SerializedName("allow_ebook")
    @Expose
    private int allowEbook;

    @SerializedName("allow_mock")
    @Expose
    private int allowMock;

    @SerializedName("allow_live_course")
    @Expose
    private int allowLiveCourse;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public User getUser() {
        return user;
    }

    public CategoryModel getCategory() {
        return category;
    }

    public List<Avg_rating> getAvgRating() {
        return avgRating;
    }

    public int getAllowCourse() {
        return allowCourse;
    }

    public int getAllowEbook() {
        return allowEbook;
    }

    public int getAllowMock() {
        return allowMock;
    }

    public int getAllowLiveCourse() {
        return allowLiveCourse;
    }
}
