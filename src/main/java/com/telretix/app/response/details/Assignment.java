package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * An assignment document of a course topic. assignmentNumber is its place in the topic, set by the screen.
 */
public class Assignment extends RecyclerViewItem {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("topic_id")
    @Expose
    private Integer topicId;

    @SerializedName("assignment_name")
    @Expose
    private String assignmentName;

    @SerializedName("document")
    @Expose
    private String document;

    /**
     * This field carries no Gson annotation. It is screen state and stays 0 until the screen
     * numbers the assignment.
     */
    private int assignmentNumber;

    public Integer getId() {
        return id;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getDocument() {
        return document;
    }

    public int getAssignmentNumber() {
        return assignmentNumber;
    }

    public void setAssignmentNumber(int assignmentNumber) {
        this.assignmentNumber = assignmentNumber;
    }

    // Assignments sit at level 3, with quizzes, below the chapters
    protected Assignment() {
        // Gson calls this no-arg constructor, so parsed assignments get level 3 as well.
        super(3);
    }
}
