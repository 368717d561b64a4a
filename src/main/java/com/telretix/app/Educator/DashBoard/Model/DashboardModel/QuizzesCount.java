/*
 * Holds one user's quiz count, which Gson reads from JSON by mapping user_id and quiz_count to the
 * two int fields. A key missing from the JSON leaves its field at 0.
 */
package com.telretix.app.Educator.DashBoard.Model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizzesCount {

    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("quiz_count")
    @Expose
    private int quizCount;

    public int getQuizCount() {
        return quizCount;
    }

    public void setQuizCount(int quizCount) {
        this.quizCount = quizCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
