/*
 * Holds one page of leaderboard attempts together with its pagination details: the first, last,
 * next and previous page URLs, the page size, the total, and the current page and item range.
 * Every field, including counts and page numbers, is kept as a String and returned unchanged by
 * its getter. With no setters or constructor, values only arrive through reflective population and
 * otherwise stay null.
 */
package com.telretix.app.quiz.model.leaderboard;

import java.util.List;

public class QLAttempts
{
    private String first_page_url;
    private String path;
    private String per_page;
    private String total;
    /**
     * The attempt entries on this page, each a QLData with a score and user details.
     */
    private List<QLData> data;
    private String last_page;
    private String last_page_url;
    private String next_page_url;
    private String from;
    private String to;
    private String prev_page_url;
    private String current_page;

    public String getFirst_page_url() {
        return first_page_url;
    }

    public String getPath() {
        return path;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public List<QLData> getData() {
        return data;
    }

    public String getLast_page() {
        return last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    public String getCurrent_page() {
        return current_page;
    }

    @Override
    public String toString()
    {
        // String fields are printed in quotes, while data is printed through each QLData's own
        // toString.
        return "QLAttempts{" +
                "first_page_url='" + first_page_url + '\'' +
                ", path='" + path + '\'' +
                ", per_page='" + per_page + '\'' +
                ", total='" + total + '\'' +
                ", data=" + data +
                ", last_page='" + last_page + '\'' +
                ", last_page_url='" + last_page_url + '\'' +
                ", next_page_url='" + next_page_url + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", prev_page_url='" + prev_page_url + '\'' +
                ", current_page='" + current_page + '\'' +
                '}';
    }
}
