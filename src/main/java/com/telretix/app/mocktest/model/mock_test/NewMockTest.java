/*
 * Describes a mock test as a whole: title, type, status and tag, the totals for marks, questions
 * and duration, the cutoff percentage, the section count, and the section-switching and
 * sectional-time settings. MockTestData holds one of these as its mocktest field. The single
 * values are Strings taken as given, while the total breakdowns are arrays of TotalQuestion,
 * TotalDuration and TotalMark.
 */
package com.telretix.app.mocktest.model.mock_test;

import com.telretix.app.mocktest.model.mock_package_details.TotalDuration;
import com.telretix.app.mocktest.model.mock_package_details.TotalMark;
import com.telretix.app.mocktest.model.mock_package_details.TotalQuestion;

import java.util.Arrays;

public class NewMockTest {

    /**
     * Marks, question count, duration, cutoff and section count are stored as text. This class
     * never parses them or checks them against the arrays below.
     */
    private String marks;
    private String title;
    private String type;
    private String question_count;
    private String duration;
    private String cutoff_percentage;
    /**
     * Kept as a String, unlike enforce_sectional_time, which is a boolean. The class treats the
     * two settings independently.
     */
    private String section_switching;
    private String sections_count;
    private String id;
    private String tag;
    /**
     * Because it is a primitive, it is false when never set or when the source data leaves it out.
     */
    private boolean enforce_sectional_time;
    private String status;

    /**
     * The getters return the stored array references and the setters store the given ones, so a
     * caller that edits an element changes this object. Any of the arrays may be null.
     */
    private TotalQuestion[] total_question;
    private TotalDuration[] total_duration;
    private TotalMark[] total_marks;

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCutoff_percentage() {
        return cutoff_percentage;
    }

    public void setCutoff_percentage(String cutoff_percentage) {
        this.cutoff_percentage = cutoff_percentage;
    }

    public String getSection_switching() {
        return section_switching;
    }

    public void setSection_switching(String section_switching) {
        this.section_switching = section_switching;
    }

    public String getSections_count() {
        return sections_count;
    }

    public void setSections_count(String sections_count) {
        this.sections_count = sections_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isEnforce_sectional_time() {
        return enforce_sectional_time;
    }

    public void setEnforce_sectional_time(boolean enforce_sectional_time) {
        this.enforce_sectional_time = enforce_sectional_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TotalQuestion[] getTotal_question() {
        return total_question;
    }

    public void setTotal_question(TotalQuestion[] total_question) {
        this.total_question = total_question;
    }

    public TotalDuration[] getTotal_duration() {
        return total_duration;
    }

    public void setTotal_duration(TotalDuration[] total_duration) {
        this.total_duration = total_duration;
    }

    public TotalMark[] getTotal_marks() {
        return total_marks;
    }

    public void setTotal_marks(TotalMark[] total_marks) {
        this.total_marks = total_marks;
    }


    @Override
    public String toString() {
        // Arrays.toString prints each array's elements, or null for an unset array.
        // enforce_sectional_time appears in quotes, like the String fields.
        return "NewMockTest{" +
                "marks='" + marks + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", question_count='" + question_count + '\'' +
                ", duration='" + duration + '\'' +
                ", cutoff_percentage='" + cutoff_percentage + '\'' +
                ", section_switching='" + section_switching + '\'' +
                ", sections_count='" + sections_count + '\'' +
                ", id='" + id + '\'' +
                ", tag='" + tag + '\'' +
                ", enforce_sectional_time='" + enforce_sectional_time + '\'' +
                ", status='" + status + '\'' +
                ", total_question=" + Arrays.toString(total_question) +
                ", total_duration=" + Arrays.toString(total_duration) +
                ", total_marks=" + Arrays.toString(total_marks) +
                '}';
    }
}
