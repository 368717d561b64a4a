/*
 * Gson target for one mock test's details: title, type, tag, question and section counts,
 * duration, marks, cutoff, sectional-time flag, plus lists of sections and per-part totals. It
 * also carries attempt fields (id, status, score, pass, percentage, type) and a lock flag, which
 * have no @SerializedName or @Expose. Only their setters, or a JSON key spelled like the field,
 * can fill them. An expose-only Gson leaves them at their initial values.
 */
package com.telretix.app.mocktest.model.mock_package_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MocktestDetailModel {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * question_count is a boxed Long, null when absent, while sections_count is kept as a String,
     * so using them together needs a null check and a parse.
     */
    @SerializedName("question_count")
    @Expose
    private Long questionCount;
    /**
     * duration, marks and cutoff_percentage are primitive doubles, so a missing key reads 0.0;
     * nothing here checks that the cutoff lies in any range.
     */
    @SerializedName("duration")
    @Expose
    private double duration;
    @SerializedName("marks")
    @Expose
    private double marks;
    @SerializedName("cutoff_percentage")
    @Expose
    private double cutoffPercentage;
    /**
     * Boxed, so an absent key gives null and unboxing it unchecked throws NullPointerException.
     */
    @SerializedName("enforce_sectional_time")
    @Expose
    private Boolean enforceSectionalTime;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("sections_count")
    @Expose
    private String sectionsCount;

    /**
     * The explicit null matches the default, so a key absent from the JSON leaves each of these
     * lists null rather than empty.
     */
    @SerializedName("sections")
    @Expose
    private List<MTRSection> sections = null;
    @SerializedName("total_question")
    @Expose
    private List<TotalQuestion> totalQuestion = null;
    @SerializedName("total_duration")
    @Expose
    private List<TotalDuration> totalDuration = null;
    /**
     * Here total_marks is a list of TotalMark, while MockPackageDetailModel reads a key of the
     * same name as one long; the two read different JSON objects, the detail entry and its nested
     * "mocktest".
     */
    @SerializedName("total_marks")
    @Expose
    private List<TotalMark> totalMarks = null;

    /**
     * Starts at -1, not null, because the no-argument constructor Gson uses runs this initialiser.
     * A null check never sees an unset id; it stays -1 until a matching JSON key or
     * setMt_attempt_id changes it, and that setter also accepts null.
     */
    private Long mt_attempt_id = -1L;
    /**
     * Status, score and type are free-form strings with no parsing here; score is text while
     * percentage below is a boxed Double, null until set.
     */
    private String mt_attempt_status;
    private String mt_attempt_score;
    private Boolean mt_attempt_pass;
    private Double mt_attempt_percentage;
    private String mt_attempt_type;
    /**
     * Primitive, so false until setLock(true); the isLock()/setLock() pair follows JavaBean naming
     * for a boolean named isLock.
     */
    private boolean isLock;

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public Long getMt_attempt_id() {
        return mt_attempt_id;
    }

    public void setMt_attempt_id(Long mt_attempt_id) {
        this.mt_attempt_id = mt_attempt_id;
    }

    public String getMt_attempt_status() {
        return mt_attempt_status;
    }

    public void setMt_attempt_status(String mt_attempt_status) {
        this.mt_attempt_status = mt_attempt_status;
    }

    public String getMt_attempt_score() {
        return mt_attempt_score;
    }

    public void setMt_attempt_score(String mt_attempt_score) {
        this.mt_attempt_score = mt_attempt_score;
    }

    public Boolean getMt_attempt_pass() {
        return mt_attempt_pass;
    }

    public void setMt_attempt_pass(Boolean mt_attempt_pass) {
        this.mt_attempt_pass = mt_attempt_pass;
    }

    public Double getMt_attempt_percentage() {
        return mt_attempt_percentage;
    }

    public void setMt_attempt_percentage(Double mt_attempt_percentage) {
        this.mt_attempt_percentage = mt_attempt_percentage;
    }

    public String getMt_attempt_type() {
        return mt_attempt_type;
    }

    public void setMt_attempt_type(String mt_attempt_type) {
        this.mt_attempt_type = mt_attempt_type;
    }

    public List<TotalQuestion> getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(List<TotalQuestion> totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public List<TotalDuration> getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(List<TotalDuration> totalDuration) {
        this.totalDuration = totalDuration;
    }

    public List<TotalMark> getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(List<TotalMark> totalMarks) {
        this.totalMarks = totalMarks;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public Long getQuestionCount() {
        return questionCount;
    }

    public double getDuration() {
        return duration;
    }

    public double getMarks() {
        return marks;
    }

    public void setMarks(double marks) {
        this.marks = marks;
    }

    public Boolean getEnforceSectionalTime() {
        return enforceSectionalTime;
    }

    public String getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setQuestionCount(Long questionCount) {
        this.questionCount = questionCount;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public double getCutoffPercentage() {
        return cutoffPercentage;
    }

    public void setCutoffPercentage(double cutoffPercentage) {
        this.cutoffPercentage = cutoffPercentage;
    }

    public void setEnforceSectionalTime(Boolean enforceSectionalTime) {
        this.enforceSectionalTime = enforceSectionalTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSectionsCount() {
        return sectionsCount;
    }

    public void setSectionsCount(String sectionsCount) {
        this.sectionsCount = sectionsCount;
    }

    public List<MTRSection> getSections() {
        return sections;
    }

    public void setSections(List<MTRSection> sections) {
        this.sections = sections;
    }

    @Override
    @NotNull
    public String toString() {
        // Only the JSON-mapped fields are printed; the attempt fields and the lock flag are left
        // out, so two objects differing only there print the same.
        return "MocktestDetailModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", tag='" + tag + '\'' +
                ", questionCount=" + questionCount +
                ", duration=" + duration +
                ", marks=" + marks +
                ", cutoffPercentage=" + cutoffPercentage +
                ", enforceSectionalTime=" + enforceSectionalTime +
                ", status='" + status + '\'' +
                ", sectionsCount='" + sectionsCount + '\'' +
                ", sections=" + sections +
                ", totalQuestion=" + totalQuestion +
                ", totalDuration=" + totalDuration +
                ", totalMarks=" + totalMarks +
                '}';
    }
}
