/*
 * Holds one question from a result view, with its texts, image, solution, options and the user's
 * answers, and derives lists of question ids from those answers. Both helper methods go through
 * getUser_answer, which swaps a null list for an empty one, so neither fails on a missing list.
 * The getters return the stored lists, so changes a caller makes show up here.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import java.util.ArrayList;
import java.util.List;

public class MTRQuestion {


    private String question_regional;
    private String question;
    private String solution;
    private String mocktest_section_id;
    private String question_image;
    private String solution_regional;
    private String id;
    private String type;
    private String tags;
    private List<MTROption> options;
    private List<MTRUserAnswer> user_answer;
    /**
     * The marks for the question are Strings, and toString leaves both of them out.
     */
    private String positiveMark,negativeMark;
    public String getPositiveMark() {
        return positiveMark;
    }

    public void setPositiveMark(String positiveMark) {
        this.positiveMark = positiveMark;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public void setNegativeMark(String negativeMark) {
        this.negativeMark = negativeMark;
    }

    public String getQuestion_regional() {
        return question_regional;
    }

    public void setQuestion_regional(String question_regional) {
        this.question_regional = question_regional;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getMocktest_section_id() {
        return mocktest_section_id;
    }

    public void setMocktest_section_id(String mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public String getQuestion_image() {
        return question_image;
    }

    public void setQuestion_image(String question_image) {
        this.question_image = question_image;
    }

    public String getSolution_regional() {
        return solution_regional;
    }

    public void setSolution_regional(String solution_regional) {
        this.solution_regional = solution_regional;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<MTROption> getOptions() {
        return options;
    }

    public void setOptions(List<MTROption> options) {
        this.options = options;
    }

    public List<MTRUserAnswer> getUser_answer() {
        // Replaces a null list with a new empty one and keeps it, so later calls return that same
        // list and anything added through it persists.
        if(user_answer==null)user_answer= new ArrayList<>();
        return user_answer;
    }

    /**
     * Returns the question_id of each user answer whose answer_id is non-null, in list order,
     * keeping duplicates. For answers (q1, a5), (q2, null), (q1, a7) the result is [q1, q1]. An
     * entry with a null answer_id is skipped even when its question_id is set.
     */
    public List<String> getQuestionIdsFromUserAnswer(){

        List<String>list = new ArrayList<>();
        if(getUser_answer().size()>0){
            for(int i=0;i<getUser_answer().size();i++){
                if(getUser_answer().get(i).getAnswer_id()!=null)  list.add(getUser_answer().get(i).getQuestion_id());

            }
        }
       return list;
    }

    /**
     * Returns the question_id of every user answer in list order, with no filter on answer_id or
     * status; for answers (q1, a5), (q2, null) it gives [q1, q2].
     */
    public List<String> getCorrectOption(){

        List<String>list = new ArrayList<>();
        for (int i=0;i<getUser_answer().size();i++){
            list.add(getUser_answer().get(i).getQuestion_id());
        }

        return list;
    }

    public void setUser_answer(List<MTRUserAnswer> user_answer) {
        this.user_answer = user_answer;
    }

    @Override
    public String toString() {
        // Reads the user_answer field directly rather than through the getter, so it prints null
        // when no list was set and getUser_answer has not been called yet.
        return "MTRQuestion{" +
                "question_regional='" + question_regional + '\'' +
                ", question='" + question + '\'' +
                ", solution='" + solution + '\'' +
                ", mocktest_section_id='" + mocktest_section_id + '\'' +
                ", question_image='" + question_image + '\'' +
                ", solution_regional='" + solution_regional + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", tags='" + tags + '\'' +
                ", options=" + options +
                ", user_answer=" + user_answer +
                '}';
    }
}
