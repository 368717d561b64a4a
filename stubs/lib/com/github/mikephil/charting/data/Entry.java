/*
 * Small stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central),
 * with only the members the app calls.
 */
package com.github.mikephil.charting.data;

/**
 * One value of a chart.
 */
public class Entry {
    private final float y;
    private final Object data;

    Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    /** What the app stored with the value. */
    public Object getData() {
        return data;
    }
}
