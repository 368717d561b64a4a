package com.telretix.app.viewall_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.filter.FilterBaseModel;

/**
 * Gson model for one subject of a filter category. The selection flag is local to the filter
 * screens, which mark the chosen row.
 */
public class SubjectModel extends FilterBaseModel {

    /**
     * Null when the response has no id.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Gson fills it from the response's "selected" key, false when absent; setSelected then
     * changes only this copy.
     */
    @Expose
    @SerializedName("selected")
    private boolean isSelected;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
