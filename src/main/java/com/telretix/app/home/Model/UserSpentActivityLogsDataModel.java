/*
 * Serves both as one activity-log entry (title, description, dates, published) and as a page of
 * entries, through the nested data list and next_page_url. Keys must match the field names
 * exactly. The only constructor sets just adView, which is also the only field with a setter; Gson
 * fills the rest.
 */
package com.telretix.app.home.Model;

import java.util.List;

public class UserSpentActivityLogsDataModel {

    private String title;
    private String description;
    private String date;
    private String created_at;
    private List<UserSpentActivityLogsDataModel> data;
    private String next_page_url;
    private String published;
    private boolean adView;


    public UserSpentActivityLogsDataModel(boolean adView) {
        this.adView = adView;
    }

    public boolean isAdView() {
        return adView;
    }

    public void setAdView(boolean adView) {
        this.adView = adView;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public List<UserSpentActivityLogsDataModel> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPublished() {
        return published;
    }
}
