package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a landing page section. Course, quiz and live class items
 * each fill their own fields.
 */
public class Home {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Rating and the amounts are kept as the text sent. Parse them before comparing or doing
     * arithmetic.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("validity")
    @Expose
    private String validity;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("actual_amount")
    @Expose
    private String actualAmount;
    /**
     * This is an Integer, so a missing sold_count stays null. Unboxing it without a check throws.
     */
    @SerializedName("sold_count")
    @Expose
    private Integer soldCount;
    /**
     * These int fields read 0 when an item type does not send them. So 0 cannot tell "absent" from
     * a real zero.
     */
    @SerializedName("max_number_questions")
    @Expose
    private int maxNumberQuestions;
    @SerializedName("question_score")
    @Expose
    private int questionScore;
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("attempt_count")
    @Expose
    private int attemptCount;
    /**
     * The video and schedule fields are filled only for live class items. Other items leave them
     * null.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("event_type")
    @Expose
    private String eventType;
    @SerializedName("scheduled_for")
    @Expose
    private String scheduledFor;
    /**
     * Only live class items carry a snippet. For course and quiz items it is null.
     */
    @SerializedName("snippet")
    @Expose
    private Snippet snippet;

    public int getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getRating() {
        return rating;
    }

    public String getValidity() {
        return validity;
    }

    public String getAmount() {
        return amount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public Integer getSoldCount() {
        return soldCount;
    }

    public int getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getDuration() {
        return duration;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getScheduledFor() {
        return scheduledFor;
    }

    public Snippet getSnippet() {
        return snippet;
    }
}
