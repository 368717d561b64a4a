/*
 * Holds one recorded answer within an attempt: the question, section, test and attempt it belongs
 * to, the chosen answer id, the time spent, a bookmark flag and an answer status. The accessors
 * store values as given, and MTRQuestion reads question_id and answer_id from these objects to
 * build its id lists.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

public class MTRUserAnswer {

    private String mocktest_section_id;
    /**
     * A primitive boolean, false unless set. It is separate from MTRSolution's list of bookmarked
     * ids, and nothing here keeps the two in step.
     */
    private boolean bookmarked;
    private String id;
    private String question_id;
    /**
     * MTRQuestion.getQuestionIdsFromUserAnswer leaves this answer out of its list when answer_id
     * is null.
     */
    private String answer_id;
    private String mocktest_id;
    private String mocktest_attempt_id;
    /**
     * Kept as a String, so it must be parsed before times can be summed.
     */
    private String time_spent;
    private MTRAnswerStatus answer_status;

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public String getMocktest_attempt_id() {
        return mocktest_attempt_id;
    }

    public void setMocktest_attempt_id(String mocktest_attempt_id) {
        this.mocktest_attempt_id = mocktest_attempt_id;
    }

    public String getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(String time_spent) {
        this.time_spent = time_spent;
    }

    public MTRAnswerStatus getAnswer_status() {
        return answer_status;
    }

    public void setAnswer_status(MTRAnswerStatus answer_status) {
        this.answer_status = answer_status;
    }

    @Override
    public String toString() {
        // Prints the boolean as quoted text and shows answer_status through its own toString.
        return "MTRUserAnswer{" +
                "mocktest_section_id='" + mocktest_section_id + '\'' +
                ", bookmarked='" + bookmarked + '\'' +
                ", id='" + id + '\'' +
                ", question_id='" + question_id + '\'' +
                ", answer_id='" + answer_id + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", mocktest_attempt_id='" + mocktest_attempt_id + '\'' +
                ", time_spent='" + time_spent + '\'' +
                ", answer_status=" + answer_status +
                '}';
    }
}
