package com.telretix.app.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option (sub-category) of a filter category. isSelected is the UI selection, false after parsing
 * when the key is absent.
 */
public class FilterSubCategoryModel extends FilterBaseModel {
    /**
     * Integer rather than int, so it is null when the JSON has no "id". Unboxing it into an int
     * would then throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("value")
    @Expose
    private String value;

    /**
     * A primitive, so it stays false when the key is missing or null.
     */
    @SerializedName("selected")
    @Expose
    private boolean isSelected;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
