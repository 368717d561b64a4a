/*
 * Static helpers that turn timestamp strings into display text and split durations into text or
 * numbers. Each call builds its own SimpleDateFormat, so no formatter state is shared between
 * calls or threads. A parse failure only prints a stack trace: getDate, getDifferentDate and
 * getFancyDate then return the input unchanged, while the other parsing methods return null. Only
 * ParseException is caught, so other exceptions thrown by parse reach the caller.
 */
package com.telretix.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * this class is used as a common class to do the the shared DateFormat task
 * <p>
 * <p>
 * 1. Convert the date format to yyyy-mm-dd to required format dd/mm/yyyy
 */

public class DateFormatUtil {
    /**
     * Output is hour and minute with AM or PM, two spaces, then day, short month name and year,
     * all in US English; for example, a time of 14:07:00 gives "2:07 PM" at the start.
     */
    public static String getFormattedDate(String dateVal) {
        String reqFormattedDate = null;
        SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat("h:mm aaa  d MMM yyyy", Locale.US);
        try {
            Date date = fromDate.parse(dateVal);
            reqFormattedDate = requiredDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reqFormattedDate;

    }

    public static String getDate(String dateVal) {
        String reqFormattedDate = dateVal;
        // Input that AppUtils.isEmpty reports as empty is not parsed and is returned as it is.
        if (!AppUtils.isEmpty(dateVal)) {
            SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat requiredDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            try {
                Date date = fromDate.parse(dateVal);
                reqFormattedDate = requiredDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return reqFormattedDate;

    }

    public static String getDifferentDate(String dateVal) {
        String reqFormattedDate = dateVal;
        if (!AppUtils.isEmpty(dateVal)) {
            // Expects a value with a 'T' between date and time, a fraction and a numeric zone
            // offset; the device's default locale drives both parsing and output.
            SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault());
            SimpleDateFormat requiredDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            try {
                // SimpleDateFormat reads the fraction as a count of milliseconds, so keep only its first three digits.
                Date date = fromDate.parse(dateVal.replaceFirst("(\\.\\d{3})\\d+", "$1"));
                reqFormattedDate = requiredDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return reqFormattedDate;

    }

    public static String getFancyDate(String dateVal) {
        String reqFormattedDate = dateVal;
        if (!AppUtils.isEmpty(dateVal)) {
            SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Two single quotes print one literal apostrophe before the two-digit year, giving
            // day, full month name, then 'yy.
            SimpleDateFormat requiredDateFormat = new SimpleDateFormat("d MMMM ''yy", Locale.US);
            try {
                Date date = fromDate.parse(dateVal);
                reqFormattedDate = requiredDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return reqFormattedDate;

    }

    public static String getUserReadableDate(String dateVal) {
        String reqFormattedDate = null;
        // Only the date part is read; DateFormat.parse may stop before the end of the string, so
        // trailing text after the date does not make parsing fail.
        SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        try {
            Date date = fromDate.parse(dateVal);
            reqFormattedDate = requiredDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reqFormattedDate;
    }

    public static String getFormattedDateUtil(String dateVal) {
        String reqFormattedDate = null;
        SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Uses the default locale, so month names and the AM/PM marker follow the device language.
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat("d MMM yyyy h:mm aaa", Locale.getDefault());
        try {
            Date date = fromDate.parse(dateVal);
            reqFormattedDate = requiredDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reqFormattedDate;

    }


    public static String getTimeDifference(String dateVal) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        Date d = Calendar.getInstance().getTime();//Current Time

        String timediff = null;
        try {
            Date date = dateFormat.parse(dateVal);
            // Parsed time minus now, so a past time gives a negative diff; hours and days are
            // totals, not reduced by 24. Example: 90 minutes ago gives -5,400,000 ms, minutes
            // (-90) % 60 = -30, hours -1, days 0, so the result is "0:-1:-30".
            long diff = date.getTime() - d.getTime();
            int minutes = (int) (diff / (60 * 1000)) % 60;
            int hours = (int) (diff / (60 * 60 * 1000));
            int days = (int) (diff / (24 * 60 * 60 * 1000));
            // A future time returns null, the same as a parse failure.
            if (diff <= 0) {
                timediff = days + ":" + hours + ":" + minutes;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timediff;
    }

    public static String getTimeCreated(String dateVal) {
        String timeAgo;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        Date d = Calendar.getInstance().getTime();//Current Time

        try {
            Date date = dateFormat.parse(dateVal);
            // Now minus parsed time, checked from the largest unit down, with 30-day months and
            // 365-day years. Example: 50 days gives 50/365 = 0 and 50/30 = 1, so "1 months ago"; 3
            // h 5 min gives 0 days and 3 hours, so "3 hours ago".
            long diff = d.getTime() - date.getTime();
            long diffSeconds = diff / 1000;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);
            if (diffDays != 0) {
                if (diffDays / 365 == 0) {
                    if (diffDays / 30 == 0) {
                        if (diffDays / 7 == 0) {
                            timeAgo = diffDays + " days ago";
                        } else {
                            timeAgo = diffDays / 7 + " weeks ago";
                        }
                    } else {
                        timeAgo = diffDays / 30 + " months ago";
                    }
                } else {
                    timeAgo = diffDays / 365 + " Year ago";
                }
            } else if (diffHours != 0) {
                timeAgo = diffHours + " hours ago";
            } else if (diffMinutes != 0) {
                timeAgo = diffMinutes + " minutes ago";
            } else {
                // Anything under a minute gives the raw count of seconds, including 0.
                timeAgo = diffSeconds + " seconds ago";
            }
            return timeAgo;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: 3725 gives 1 h, 2 m and 5 s, printed "01 h 02 m 05 s"; 65 gives "01 m 05 s"; 5
     * gives "05 s". Locale.ENGLISH keeps the digits ASCII whatever the device language.
     */
    public static String humanReadableLongSeconds(long totalSecs) {
        long hours = totalSecs / 3600;
        long minutes = (totalSecs % 3600) / 60;
        long seconds = totalSecs % 60;
        String time;

        if (hours == 0 && minutes == 0) {
            time = String.format(Locale.ENGLISH, "%02d s", seconds);
        } else if (hours == 0) {
            time = String.format(Locale.ENGLISH, "%02d m %02d s", minutes, seconds);
        } else {
            time = String.format(Locale.ENGLISH, "%02d h %02d m %02d s", hours, minutes, seconds);
        }
        return time;
    }

    public static String getDateFromDDMMYY(String dateVAl) {
        // Parses year-month-day and prints day, short month name and year in the root locale;
        // returns null when parsing fails.
        SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ROOT);
        Date date = new Date();
        String reqFormattedDate = null;
        try {
            date = fromDate.parse(dateVAl);
            reqFormattedDate = requiredDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reqFormattedDate;

    }

    /**
     * The same split as humanReadableLongSeconds, but as numbers: 3725 gives [1, 2, 5], and
     * negative input gives negative parts.
     */
    public static int[] getTimeSpends(int seconds) {
        int[] times = new int[3];
        times[0] = seconds / 3600;
        times[1] = (seconds % 3600) / 60;
        times[2] = seconds % 60;
        return times;
    }
}
