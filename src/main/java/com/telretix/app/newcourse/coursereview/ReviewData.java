package com.telretix.app.newcourse.coursereview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

/**
 * One page of course reviews, shown with the shared review adapter.
 */
public class ReviewData {

    /**
     * Null, not an empty list, when the reply has no "data" key.
     */
    @Expose
    @SerializedName("data")
    private List<UserRatedModel> data;

    public List<UserRatedModel> getData() {
        return data;
    }
}
