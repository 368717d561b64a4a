/*
 * Holds one user's mock test result as plain fields: scores, ranks and ids kept as text, a few
 * flags and counts, and nested lists for rank graphs, sections, time per section and bookmarks.
 * Apart from getters and setters, there are two pieces of logic. getBookmarkedList filters the
 * bookmark list down to question ids whose bookmarked value is exactly "1". toString prints every
 * field, including the nested lists.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ResultAnalysisData {
    private String attempt;

    /**
     * Score, ranks, percentage and rank are stored as strings, so any caller doing arithmetic or
     * sorting must parse them first. A field that was never set is null.
     */
    private String score;
    private String ranks;
    private String user_id;
    private String percentage;
    private String name;
    /**
     * rank and ranks, like attempt and attempts, are separate fields with no code tying one to the
     * other, and each has its own getter and setter.
     */
    private String rank;
    private String id;
    private String package_id;
    /**
     * Unlike the text fields, time is a primitive int, so it reads 0 rather than null when never
     * set.
     */
    private int time;
    private String type;
    private String mocktest_id;

    private String status;
    private String attempts;

    /**
     * Primitive flags default to false when not set, so a false value cannot be told apart from a
     * missing one.
     */
    private boolean is_live;

    /**
     * Used to decide passed or not
     */
    private boolean pass;

    /**
     * Returns the stored list reference itself, so adding to or removing from it changes this
     * object's bookmarks.
     */
    public List<MTRBookmark> getBookmark() {
        return bookmark;
    }

    public void setBookmark(List<MTRBookmark> bookmark) {
        this.bookmark = bookmark;
    }

    /**
     * Walks bookmark in order and collects the question id of each entry whose bookmarked string
     * equals "1". For entries marked "1", "0", "1" with ids q7, q8, q9, the result is [q7, q9]. A
     * new list is built on each call. Both bookmark and every bookmarked value are dereferenced
     * without a check, so they must be non-null.
     */
    public List<String> getBookmarkedList() {
        List<String> bookmarkedList = new ArrayList<>();
        for (int i = 0; i < getBookmark().size(); i++) {
            String bookmark = getBookmark().get(i).getBookmarked();
            // The match is an exact, case-sensitive string comparison, so values such as "true", "
            // 1" or "01" are not counted as bookmarked.
            if (bookmark.equals("1")) {
                bookmarkedList.add(getBookmark().get(i).getQuestion_id());
            }
        }
        return bookmarkedList;
    }

    /**
     * has_passed is independent of pass above, and setting one never updates the other.
     */
    private boolean has_passed;
    private String result_message;
    private MTRMocktest mocktest;
    private List<MTRRankListGraph> rank_list_graph;
    private List<MTRRankList4> rank_list_4;
    private List<MTRMockTestSection> mocktest_sections;
    private List<MTRSectionalTimeSpent> sectional_time_spent;
    private List<MTRBookmark> bookmark;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRanks() {
        return ranks;
    }

    public void setRanks(String ranks) {
        this.ranks = ranks;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMocktest_id() {
        return mocktest_id;
    }

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAttempts() {
        return attempts;
    }

    public void setAttempts(String attempts) {
        this.attempts = attempts;
    }

    public boolean isIs_live() {
        return is_live;
    }

    public void setIs_live(boolean is_live) {
        this.is_live = is_live;
    }

    public boolean isHas_passed() {
        return has_passed;
    }

    public void setHas_passed(boolean has_passed) {
        this.has_passed = has_passed;
    }

    public String getResult_message() {
        return result_message;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }

    public MTRMocktest getMocktest() {
        return mocktest;
    }

    public void setMocktest(MTRMocktest mocktest) {
        this.mocktest = mocktest;
    }

    public List<MTRRankListGraph> getRank_list_graph() {
        return rank_list_graph;
    }

    public void setRank_list_graph(List<MTRRankListGraph> rank_list_graph) {
        this.rank_list_graph = rank_list_graph;
    }

    public List<MTRRankList4> getRank_list_4() {
        return rank_list_4;
    }

    public void setRank_list_4(List<MTRRankList4> rank_list_4) {
        this.rank_list_4 = rank_list_4;
    }

    public List<MTRMockTestSection> getMocktest_sections() {
        return mocktest_sections;
    }

    public void setMocktest_sections(List<MTRMockTestSection> mocktest_sections) {
        this.mocktest_sections = mocktest_sections;
    }

    public List<MTRSectionalTimeSpent> getSectional_time_spent() {
        return sectional_time_spent;
    }

    public void setSectional_time_spent(List<MTRSectionalTimeSpent> sectional_time_spent) {
        this.sectional_time_spent = sectional_time_spent;
    }

    /**
     * Prints all 24 fields, and nested objects and lists print through their own toString. time is
     * wrapped in quotes although it is an int.
     */
    @NotNull
    @Override
    public String toString() {
        return "ResultAnalysisData{" +
                "pass=" + pass +
                ", package_id='" + package_id + '\'' +
                ", type='" + type + '\'' +
                ", attempt='" + attempt + '\'' +
                ", score='" + score + '\'' +
                ", ranks='" + ranks + '\'' +
                ", user_id='" + user_id + '\'' +
                ", percentage='" + percentage + '\'' +
                ", name='" + name + '\'' +
                ", rank='" + rank + '\'' +
                ", id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", mocktest_id='" + mocktest_id + '\'' +
                ", status='" + status + '\'' +
                ", attempts='" + attempts + '\'' +
                ", is_live=" + is_live +
                ", has_passed=" + has_passed +
                ", result_message='" + result_message + '\'' +
                ", mocktest=" + mocktest +
                ", rank_list_graph=" + rank_list_graph +
                ", rank_list_4=" + rank_list_4 +
                ", mocktest_sections=" + mocktest_sections +
                ", sectional_time_spent=" + sectional_time_spent +
                ", bookmark=" + bookmark +
                '}';
    }
}
