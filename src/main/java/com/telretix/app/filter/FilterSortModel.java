/*
 * Sort choice for the filter screen: only the selected flag maps to the "selected" key, and
 * sort_option has no @Expose, so a Gson built to require @Expose skips it.
 */
package com.telretix.app.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterSortModel extends FilterBaseModel{

    @Expose
    @SerializedName("selected")
    private boolean isSelected;

    private String sort_option;

    public String getSort_option() {
        return sort_option;
    }

    public void setSort_option(String sort_option) {
        this.sort_option = sort_option;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
