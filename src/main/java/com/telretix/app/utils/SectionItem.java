/*
 * Holds one list section: a name and an enabled flag, plus an optional OrderResponse and title.
 * toString returns only the name, so anything that formats an item as text shows the section name.
 */
package com.telretix.app.utils;

import com.telretix.app.home.Model.OrderResponse;

public class SectionItem {

    private String mSectionName;
    private OrderResponse response;
    private String title;
    private boolean mIsEnabled;

    /**
     * Leaves response and title null; use the four-argument constructor when they are needed.
     */
    public SectionItem(String name, boolean isEnabled) {
        this.mSectionName = name;
        this.mIsEnabled = isEnabled;
    }

    public SectionItem(String name, boolean isEnabled,OrderResponse orderResponse, String title) {
        this.mSectionName = name;
        this.mIsEnabled = isEnabled;
        this.response=orderResponse;
        this.title=title;
    }
    public OrderResponse getResponse(){
        return response;
    }

    public String getTitle(){
        return title;
    }

    /**
     * Returns the same field as getSectionName.
     */
    public String getmSectionName() {
        return mSectionName;
    }

    /**
     * Returns the same field as isEnabled.
     */
    public boolean ismIsEnabled() {
        return mIsEnabled;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public void setSectionName(String sectionName) {
        this.mSectionName = sectionName;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.mIsEnabled = enabled;
    }

    @Override
    public String toString() {
        return mSectionName;
    }
}
