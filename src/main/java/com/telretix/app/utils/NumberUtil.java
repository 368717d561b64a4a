package com.telretix.app.utils;

/**
 * Number formatting for ranks.
 */
public class NumberUtil {

    /**
     * English ordinal of a rank: 1 gives "1st", 2 "2nd", 3 "3rd", 11 to 13 "11th" to "13th", 22
     * "22nd".
     */
    public static String ordinal(int number) {
        // Only the last two digits matter: 111 gives "111th", 101 "101st", and -2 keeps its sign
        // as "-2nd".
        int lastTwo = Math.abs(number) % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return number + "th";
        }
        switch (Math.abs(number) % 10) {
            case 1:
                return number + "st";
            case 2:
                return number + "nd";
            case 3:
                return number + "rd";
            default:
                return number + "th";
        }
    }
}
