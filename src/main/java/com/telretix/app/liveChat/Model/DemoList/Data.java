/*
 * Gson model for one live quiz attempt record. It holds the nested quiz and the user who answered,
 * plus ids for that user, the chosen option, the live session, the quiz and the record itself. It
 * also holds a duration, a correctness value and two timestamps. Each field maps to the snake_case
 * key in its annotation, and only getters and setters act on the data.
 */
package com.telretix.app.liveChat.Model.DemoList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("quiz")
    @Expose
    private Quiz quiz;
    @SerializedName("user")
    @Expose
    private com.telretix.app.response.chat.User user;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("live_quiz_option_id")
    @Expose
    private int liveQuizOptionId;
    @SerializedName("duration")
    @Expose
    private long duration;
    @SerializedName("correct")
    @Expose
    private int correct;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("live_id")
    @Expose
    private int liveId;
    @SerializedName("live_quiz_id")
    @Expose
    private int liveQuizId;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Quiz getQuiz() {
        return quiz;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public com.telretix.app.response.chat.User getUser() {
        return user;
    }

    public void setUser(com.telretix.app.response.chat.User user) {
        this.user = user;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getLiveQuizOptionId() {
        return liveQuizOptionId;
    }

    public void setLiveQuizOptionId(int liveQuizOptionId) {
        this.liveQuizOptionId = liveQuizOptionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveQuizId() {
        return liveQuizId;
    }

    public void setLiveQuizId(int liveQuizId) {
        this.liveQuizId = liveQuizId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
