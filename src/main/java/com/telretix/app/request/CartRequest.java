package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for adding an item to the cart; type names the item kind, e.g. "course".
 */
public class CartRequest {
    /**
     * With Gson's default settings, a field whose setter is never called is left out of the body.
     */
    @SerializedName("type_id")
    @Expose
    private String typeId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("course_id")
    @Expose
    private String courseId;

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
