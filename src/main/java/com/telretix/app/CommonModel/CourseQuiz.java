package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * A quiz of a course topic or of an educator. quizNumber is its place in the topic, set by the screen.
 */
public class CourseQuiz extends RecyclerViewItem {
    /**
     * All server fields are Integer: null when the key is missing, and unboxing such a value
     * throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("max_number_questions")
    @Expose
    private Integer maxNumberQuestions;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("question_score")
    @Expose
    private Integer questionScore;

    @SerializedName("min_score")
    @Expose
    private Integer minScore;

    @SerializedName("attempts")
    @Expose
    private Integer attempts;

    /**
     * Not read from JSON; 0 until the screen numbers the quiz.
     */
    private int quizNumber;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getQuestionScore() {
        return questionScore;
    }

    public Integer getMinScore() {
        return minScore;
    }

    public Integer getAttempts() {
        return attempts;
    }

    public int getQuizNumber() {
        return quizNumber;
    }

    public void setQuizNumber(int quizNumber) {
        this.quizNumber = quizNumber;
    }

    // Quizzes sit at level 3, with assignments, below the chapters
    protected CourseQuiz() {
        // Gson uses this no-argument constructor, so parsed quizzes also get level 3.
        super(3);
    }
}
