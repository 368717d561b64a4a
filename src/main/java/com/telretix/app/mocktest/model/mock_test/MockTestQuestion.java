/*
 * Describes one question of a mock test: its text and regional text, an optional image, the
 * solution and regional solution, its type, tags, answer options and the section object it belongs
 * to. Options are read from the JSON key options into optionList; the other fields use their own
 * names as keys. MockTestSectionMain.getQuestions overwrites index with the question's 1-based
 * position each time the section's list is read.
 */
package com.telretix.app.mocktest.model.mock_test;

import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.bookmarks.model.mock_bookmark.MTBSectionHolder;
import com.telretix.app.mocktest.database.PojoConverter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@TypeConverters(PojoConverter.class)
public class MockTestQuestion {

    /**
     * MockTestSectionMain.getQuestions overwrites this with the question's 1-based position in its
     * section, so the third question gets 3. Any value set earlier is lost on that call.
     */
    private int index;
    /**
     * MockTestSectionMain.getBookQuestions calls equals on this id to match it with answer
     * question ids, so a null id here throws a NullPointerException there.
     */
    private String id;
    private String question;
    private String question_regional;
    private String mocktest_section_id;
    private String question_image;
    private String solution;
    private String solution_regional;
    private String type;
    private String tags;
    /**
     * Filled from the options key. It stays null when that key is absent.
     */
    @SerializedName("options")
    private List<MockTestOption> optionList;
    /**
     * This section object is separate from mocktest_section_id, and the class keeps no link
     * between the two values.
     */
    private MTBSectionHolder mocktest_section;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion_regional() {
        return question_regional;
    }

    public void setQuestion_regional(String question_regional) {
        this.question_regional = question_regional;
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

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getSolution_regional() {
        return solution_regional;
    }

    public void setSolution_regional(String solution_regional) {
        this.solution_regional = solution_regional;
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

    public List<MockTestOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<MockTestOption> optionList) {
        this.optionList = optionList;
    }

    public MTBSectionHolder getMocktest_section() {
        return mocktest_section;
    }

    public void setMocktest_section(MTBSectionHolder mocktest_section) {
        this.mocktest_section = mocktest_section;
    }

    @NotNull
    @Override
    public String toString() {
        // The output is labelled NewMockTestQuestion and leaves out index and mocktest_section, so
        // two questions that differ only in those fields print the same.
        return "NewMockTestQuestion{" +
                "id='" + id + '\'' +
                ", question='" + question + '\'' +
                ", question_regional='" + question_regional + '\'' +
                ", mocktest_section_id='" + mocktest_section_id + '\'' +
                ", question_image='" + question_image + '\'' +
                ", solution='" + solution + '\'' +
                ", solution_regional='" + solution_regional + '\'' +
                ", type='" + type + '\'' +
                ", tags='" + tags + '\'' +
                ", optionList=" + optionList +
                '}';
    }
}
