package com.telretix.app.mocktest.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for the mock test screens and the time-spent analytics: readable durations, the
 * yyyy-MM-dd dates sent as date filters, and the live test time-slot check.
 */
public class TimeUtil {

    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String FILTER_DATE = "yyyy-MM-dd";

    /**
     * For example, 3725 gives "01 h 02 m 05 s", 65 gives "01 m 05 s" and 5 gives "05 s".
     */
    public static String humanReadableSeconds(int totalSecs) {
        int hours = totalSecs / 3600;
        int minutes = (totalSecs % 3600) / 60;
        // Hours are not capped at 24, so 90000 gives "25 h 00 m 00 s".
        int seconds = totalSecs % 60;
        // Negative input gives negative parts, so -5 gives "-5 s".
        if (hours == 0 && minutes == 0) {
            return String.format(Locale.ENGLISH, "%02d s", seconds);
        } else if (hours == 0) {
            return String.format(Locale.ENGLISH, "%02d m %02d s", minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d h %02d m %02d s", hours, minutes, seconds);
    }

    /**
     * Hours and minutes only, e.g. 3725 gives "01 h 02 m" and 125 gives "02 m".
     */
    public static String humanReadableTime(int totalSecs) {
        int hours = totalSecs / 3600;
        int minutes = (totalSecs % 3600) / 60;
        if (hours == 0) {
            // Leftover seconds are dropped, so 59 gives "00 m".
            return String.format(Locale.ENGLISH, "%02d m", minutes);
        }
        return String.format(Locale.ENGLISH, "%02d h %02d m", hours, minutes);
    }

    /**
     * Today's date as yyyy-MM-dd.
     */
    public static String getDateByCurrentMillis() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. The device
        // time zone applies.
        return new SimpleDateFormat(FILTER_DATE, Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
    }

    /**
     * The date the given number of milliseconds before now, as yyyy-MM-dd; 86400000 gives
     * yesterday.
     */
    public static String getPreviousDate(long millisBefore) {
        // Uses the device clock and time zone. For example, 7 * 86400000 gives the date a week
        // ago.
        return new SimpleDateFormat(FILTER_DATE, Locale.ENGLISH).format(new Date(System.currentTimeMillis() - millisBefore));
    }

    /**
     * A live test may be opened only between its package start and end (yyyy-MM-dd HH:mm:ss). A
     * missing or unreadable date leaves that side open.
     */
    public static boolean shouldOpenLiveTest(Context context, String startDate, String endDate) {
        // The device clock decides, not server time.
        long now = System.currentTimeMillis();
        Date start = parse(startDate);
        Date end = parse(endDate);
        // Closed before the start. At exactly the end time the test is still open.
        if (start != null && now < start.getTime()) {
            return false;
        }
        return end == null || now <= end.getTime();
    }

    /**
     * Milliseconds from now until the given yyyy-MM-dd HH:mm:ss time; negative once it has passed,
     * and null when the value cannot be read.
     */
    public static Long millisUntil(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? null : date.getTime() - System.currentTimeMillis();
    }

    private static Date parse(String value) {
        // Blank text gives null, which the callers treat as an open side or an unreadable time.
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            // Parsed in the device time zone. Default lenient parsing rolls out-of-range fields
            // over, so month 13 becomes January of the next year.
            return new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
