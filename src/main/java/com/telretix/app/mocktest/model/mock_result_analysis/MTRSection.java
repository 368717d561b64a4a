package com.telretix.app.mocktest.model.mock_result_analysis;

import org.jetbrains.annotations.NotNull;

/**
 * A section of a mock test. Marks and question count arrive as text. selected is screen state for
 * the section tabs and is not read from or written to JSON.
 */
public class MTRSection {

    private String title;
    /**
     * Parse marks and question_count before summing. Integer.parseInt throws on blank or decimal
     * text.
     */
    private String marks;
    private String question_count;
    /**
     * Because the field is transient, every freshly parsed section starts unselected.
     */
    private transient boolean selected;

    public String getTitle() {
        return title;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTRSection{" +
                "title='" + title + '\'' +
                ", marks='" + marks + '\'' +
                ", question_count='" + question_count + '\'' +
                ", selected=" + selected +
                '}';
    }
}
