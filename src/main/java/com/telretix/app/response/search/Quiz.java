package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Quiz part of a search result.
 */
public class Quiz {
    /**
     * Null when the result has no quiz part.
     */
    @SerializedName("data")
    @Expose
    private List<QuizDatum> data;

    public List<QuizDatum> getData() {
        return data;
    }
}
