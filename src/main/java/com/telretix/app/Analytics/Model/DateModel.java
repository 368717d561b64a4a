package com.telretix.app.Analytics.Model;

/**
 * A date picked in a date dialog; month counts from 1.
 */
public class DateModel {
    private int year;

    private int month;

    private int day;

    /**
     * month is 1-based: March is 3, while Calendar and DatePicker give 2 for it.
     */
    public DateModel(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
