package com.telretix.app.ebook.Model;

/**
 * One refine chip (free, paid, all ...) and whether it is picked.
 */
public class RefineModel {
    /**
     * This is a plain holder built in code, not from JSON. selected starts false.
     */
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
