package com.telretix.app.ui.filter;

/**
 * One choice of a filter group: its text and whether it is checked.
 */
public class CheckField {

    /**
     * The text has no setter here; only the checked state changes after creation.
     */
    private String value;
    private boolean checked;

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
