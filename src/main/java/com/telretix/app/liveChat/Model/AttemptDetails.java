/*
 * Gson model that pairs a live quiz option id with how many times that option was selected, read
 * from the selected_count and live_quiz_option_id keys.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttemptDetails {
    @SerializedName("selected_count")
    @Expose
    private long selectedCount;
    @SerializedName("live_quiz_option_id")
    @Expose
    private int liveQuizOptionId;

    public long getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(long selectedCount) {
        this.selectedCount = selectedCount;
    }

    public int getLiveQuizOptionId() {
        return liveQuizOptionId;
    }

    public void setLiveQuizOptionId(int liveQuizOptionId) {
        this.liveQuizOptionId = liveQuizOptionId;
    }
}
