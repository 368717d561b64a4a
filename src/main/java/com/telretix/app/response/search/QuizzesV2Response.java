package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Quiz part of a v2 search result.
 */
public class QuizzesV2Response {
    /**
     * This is the same QuizDatum type the v1 Quiz uses, so a change to it affects both search
     * versions.
     */
    @SerializedName("data")
    @Expose
    private List<QuizDatum> data;

    public List<QuizDatum> getData() {
        return data;
    }
}
