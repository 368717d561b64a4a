package com.telretix.app.mocktest.model.mock_test_submit;

import org.jetbrains.annotations.NotNull;

/**
 * One answer sent with a submitted section: the chosen option (null when only viewed), the review
 * mark and the seconds spent on the question.
 */
public class MTSAnswer {

    private String id;
    private String question_id;
    /**
     * Left null for a viewed-only question. The default Gson used by MockTestSubmitWorker omits
     * null fields from the JSON.
     */
    private String answer_id;
    private boolean bookmarked;
    /**
     * Whole seconds spent on the question, copied as-is from the saved answer.
     */
    private int time_spent;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setTime_spent(int time_spent) {
        this.time_spent = time_spent;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTSAnswer{" +
                "id='" + id + '\'' +
                ", question_id='" + question_id + '\'' +
                ", answer_id='" + answer_id + '\'' +
                ", bookmarked=" + bookmarked +
                ", time_spent=" + time_spent +
                '}';
    }
}
