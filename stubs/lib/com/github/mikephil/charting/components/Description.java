/*
 * Small stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central),
 * with only the members the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's description text, drawn in the chart's bottom-right corner when it is not empty.
 */
public class Description {
    /**
     * Empty by default in this stub; MPAndroidChart starts with "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    /** Read by the stand-in PieChart when it draws. */
    public String getText() {
        return text;
    }
}
