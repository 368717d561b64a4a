package com.telretix.app.response.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user's cart.
 */
public class CartDatum {
    /**
     * id is a primitive and reads 0 when absent. courseId is boxed and stays null instead.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("course_id")
    @Expose
    private Integer courseId;

    @SerializedName("course")
    @Expose
    private CartCourse course;

    public int getId() {
        return id;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public CartCourse getCourse() {
        return course;
    }
}
