/*
 * Holds one filter field's title together with two separate lists of CheckField items, one in
 * checkFieldArrayList and one in defaultList. The getters return the stored list references, so
 * callers can change those lists in place.
 */
package com.telretix.app.ui.filter;

import java.util.ArrayList;

public class FilterValueField {

    private String title;
    private ArrayList<CheckField> checkFieldArrayList;
    private ArrayList<CheckField> defaultList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CheckField> getCheckFieldArrayList() {
        return checkFieldArrayList;
    }

    public void setCheckFieldArrayList(ArrayList<CheckField> checkFieldArrayList) {
        this.checkFieldArrayList = checkFieldArrayList;
    }

    public ArrayList<CheckField> getDefaultList() {
        return defaultList;
    }

    public void setDefaultList(ArrayList<CheckField> defaultList) {
        this.defaultList = defaultList;
    }
}
