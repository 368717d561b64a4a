/*
 * Wraps Hawk key-value storage for analytics: a list of log entries, a map of seconds per tab with
 * a single date, and a data-available flag. Each add reads the stored value, changes it and writes
 * the whole value back.
 */
package com.telretix.app.Analytics.DataBase;

import com.telretix.app.Analytics.Model.LogModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HawkHandler {
    public static void addAnalyticsData(LogModel analyticsModel) {
        List<LogModel> list = getAnalyticsListList();
        list.add(analyticsModel);
        Hawk.put("analyticsData", list);
    }

    /**
     * The tab name is used as the map key, and timeSpent is its total in seconds.
     */
    public static void addAnalyticsDataV2(String date, String tab, Long timeSpent) {
        // A null date leaves the previously stored date in place.
        if (date != null)
            Hawk.put("analyticsDateV2", date);
        HashMap<String, Long> hashMap = getAnalyticsDataV2();
        // Replaces the tab's value rather than adding to it, so callers pass the new total.
        hashMap.put(tab, timeSpent);
        Hawk.put("analyticsDataV2", hashMap);
    }

    public static String getAnalyticsDateV2() {
        return Hawk.get("analyticsDateV2", null);
    }

    public static HashMap<String, Long> getAnalyticsDataV2() {
        // Returns an empty map when nothing is stored, so callers can put into it directly.
        return Hawk.get("analyticsDataV2", new HashMap<String, Long>());
    }

    public static void clearAnalyticsV2() {
        Hawk.delete("analyticsDataV2");
        Hawk.delete("analyticsDateV2");
    }

    public static List<LogModel> getAnalyticsListList() {
        return Hawk.get("analyticsData", new ArrayList<LogModel>());
    }

    public static void clearAnalyticsData() {
        Hawk.delete("analyticsData");
        Hawk.delete("analyticsHashMapData");
    }

    public static boolean isDataAvailable() {
        return Hawk.get("isDataAvailable", false);
    }

    /**
     * Same name as the getter; this overload stores the flag.
     */
    public static void isDataAvailable(boolean status) {
        Hawk.put("isDataAvailable", status);
    }
}
