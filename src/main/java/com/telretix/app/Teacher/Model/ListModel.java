package com.telretix.app.Teacher.Model;

/**
 * One tab caption of the tutor page.
 */
public class ListModel {
    /**
     * Set only by the constructor; there is no setter.
     */
    private String data;

    public ListModel(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
