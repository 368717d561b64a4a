package com.telretix.app.response.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.CategoryModel;
import com.telretix.app.response.chat.User;

/**
 * The course of an enrolment, as far as the my-courses list shows it.
 */
public class Course {
    /**
     * Each field stays null when its key is missing from the JSON, so check every getter before
     * reading through it.
     */
    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The author is parsed into the chat User type, so a change to that class changes parsing here
     * too.
     */
    @SerializedName("author")
    @Expose
    private User author;

    @SerializedName("category")
    @Expose
    private CategoryModel category;

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }

    public User getAuthor() {
        return author;
    }

    public CategoryModel getCategory() {
        return category;
    }
}
