package com.telretix.app.home.viewmodel;

/**
 * One saved category preference shown as a chip on the home screen; isSelected marks the chip
 * the user tapped.
 */
public class PreferenceModel {

    private String value;
    /**
     * This defaults to false, so a new chip starts unselected until setSelected is called.
     */
    private boolean isSelected;

    public PreferenceModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
