package com.telretix.app.quiz.model.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Reply for the bookmarked quiz questions. Success is the status "success"; the page is in
 * "response".
 */
public class QuizBookmarkResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The field is called data but maps the key "response"; the annotation value must not change.
     */
    @SerializedName("response")
    @Expose
    private QuizBookmarkPage data;

    public String getStatus() {
        return status;
    }

    public QuizBookmarkPage getData() {
        return data;
    }

    @NotNull
    @Override
    public String toString() {
        // QuizBookmarkPage has no toString, so the page prints as its class name and hash.
        return "QuizBookmarkResponse{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}
