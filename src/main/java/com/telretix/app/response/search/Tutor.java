package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tutor part of a search result.
 */
public class Tutor {
    /**
     * Null when the result has no tutor part.
     */
    @SerializedName("data")
    @Expose
    private List<TutorDatum> data;

    public List<TutorDatum> getData() {
        return data;
    }
}
