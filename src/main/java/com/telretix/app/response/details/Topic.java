package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;

import java.util.List;

/**
 * A topic of an enrolled course with its chapters, quizzes and assignments. isOpen is screen state.
 */
public class Topic extends RecyclerViewItem {
    @SerializedName("topic_number")
    @Expose
    private Integer topicNumber;

    @SerializedName("topic_name")
    @Expose
    private String topicName;

    /**
     * Chapters, quizzes and assignments are separate lists. Any of them is null when its key is
     * absent.
     */
    @SerializedName("chapters")
    @Expose
    private List<TopicChapter> chapters;

    @SerializedName("quizzes")
    @Expose
    private List<CourseQuiz> quizzes;

    @SerializedName("assignments")
    @Expose
    private List<Assignment> assignments;

    /**
     * Screen state, not sent by the server. It starts false, so every topic is collapsed after
     * parsing.
     */
    private boolean isOpen;

    public Integer getTopicNumber() {
        return topicNumber;
    }

    public String getTopicName() {
        return topicName;
    }

    public List<TopicChapter> getChapters() {
        return chapters;
    }

    public List<CourseQuiz> getQuizzes() {
        return quizzes;
    }

    public List<Assignment> getAssignments() {
        return assignments;
    }

    public boolean isOpen() {
        return isOpen;
    }

    // Topics sit at the top level of the multi-level list
    protected Topic() {
        // Gson calls this no-arg constructor, so parsed topics get level 0 as well.
        super(0);
    }
}
