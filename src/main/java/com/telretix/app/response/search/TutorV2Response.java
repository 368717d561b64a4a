package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.AuthorDetailModel;

import java.util.List;

/**
 * Tutor part of a v2 search result.
 */
public class TutorV2Response {
    /**
     * v2 tutors are parsed into the teacher-side AuthorDetailModel, so a change to that model
     * changes this parsing.
     */
    @SerializedName("data")
    @Expose
    private List<AuthorDetailModel> data;

    public List<AuthorDetailModel> getData() {
        return data;
    }
}
