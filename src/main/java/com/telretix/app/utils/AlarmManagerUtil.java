/*
 * Schedules exact wake-up alarms for upcoming scheduled classes, grouped by category id. It
 * persists the known classes per category as a JSON array, so a class already saved is not
 * scheduled again when the same list is delivered. New lists pass through the stored category
 * preference list, are merged by id with the saved classes, and the merged list is written back. A
 * separate entry point re-creates alarms from saved data for every stored category. Each future
 * class gets two broadcasts to MyAlarmReceiver, one at its start and a reminder six seconds later.
 */
package com.telretix.app.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.services.MyAlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AlarmManagerUtil {

    /**
     * An eagerly created instance that holds no state, so the shared instance only groups these
     * methods.
     */
    private static AlarmManagerUtil instance = new AlarmManagerUtil();

    public static AlarmManagerUtil getInstance() {
        return instance;
    }

    /**
     * Stored category ids are strings, so the int is compared as text; for example, 12 is matched
     * against "12".
     */
    public void setAlarmForCategoryScheduledClasses(Context context, List<YoutubeSnippet> scheduled_classes, int categoryId) {
        List<String> categoryIds = PathshalaApplication.getInstance().getCategoryList();
        // A null or empty preference list applies no restriction, so every category's classes are
        // scheduled.
        if (categoryIds == null || categoryIds.isEmpty() || categoryIds.contains("" + categoryId))
            scheduleAlarm(context, scheduled_classes, categoryId);
    }

    /**
     * Rebuilds alarms from saved data alone, without any merge; each stored id must be numeric
     * text for Integer.parseInt.
     */
    public void setAlarmForCategoryScheduledClasses(Context context) {
        List<String> categoryIds = PathshalaApplication.getInstance().getCategoryList();
        for (String id : categoryIds) {
            List<YoutubeSnippet> scheduled_classes = getSavedScheduledClassesList(Integer.parseInt(id));
            scheduleDirectAlarm(context, scheduled_classes, Integer.parseInt(id));
        }

    }

    /**
     * Only snippets whose id is not already saved get alarms and are appended; the merged list is
     * written back even when nothing new was added, and classes already in the past are still
     * saved, just without alarms.
     */
    private void scheduleAlarm(Context context, List<YoutubeSnippet> scheduled_classes, int categoryId) {
        List<YoutubeSnippet> savedClasses = getSavedScheduledClassesList(categoryId);
        for (YoutubeSnippet scheduledData : scheduled_classes) {
            if (!isSavedClassesContains(savedClasses, scheduledData)) {
                savedClasses.add(scheduledData);
                createAlarmForSnippet(context, scheduledData, categoryId);
            }
        }
        saveNewScheduledClassesData(savedClasses, categoryId);
    }

    private void scheduleDirectAlarm(Context context, List<YoutubeSnippet> list, int categoryId) {
        for (YoutubeSnippet scheduledData : list) {
            createAlarmForSnippet(context, scheduledData, categoryId);
        }
    }

    /**
     * The Gson output is re-parsed as a JSONArray before saving; if that parse fails, nothing is
     * written and the earlier saved data stays.
     */
    private void saveNewScheduledClassesData(List<YoutubeSnippet> youtubeSnippets, int categoryId) {
        Gson gson = new Gson();
        String json = gson.toJson(youtubeSnippets, new TypeToken<ArrayList<YoutubeSnippet>>() {
        }.getType());

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonArray != null) {
            PathshalaApplication.getInstance().saveScheduledClassesData(jsonArray.toString(), categoryId);
        }
    }

    private void createAlarmForSnippet(Context context, YoutubeSnippet scheduledData, int categoryId) {
        // Times must look like "yyyy-MM-dd HH:mm:ss" and are read in the device's default time
        // zone; an unparseable value leaves date null, so no alarm is set.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(scheduledData.getScheduled_for());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null && date.getTime() > System.currentTimeMillis()) {
            // For a class starting at T milliseconds, the start alarm fires at T+1 and the
            // reminder at T+6000.
            createExactAlarm(context, scheduledData, categoryId, date.getTime() + 1, false);
            createExactAlarm(context, scheduledData, categoryId, date.getTime() + 6000, true);
        }
    }

    private void createExactAlarm(Context context, YoutubeSnippet scheduledData, int categoryId, long millis, boolean sendReminder) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MyAlarmReceiver.class);
        intent.putExtra("CATEGORY_ID", categoryId);
        intent.putExtra("SCHEDULED_CLASSES_DATA", new Gson().toJson(scheduledData));
        intent.putExtra("ALERT_TYPE_REMINDER", sendReminder);
        // Each class and alert type gets distinct intent data so no alarm replaces another
        intent.setData(Uri.fromParts("scheduledclass", scheduledData.getId(), sendReminder ? "reminder" : "start"));
        // Both alarms of a class share the id-hash request code, so the data URI set above is what
        // keeps them apart; FLAG_CANCEL_CURRENT lets a repeated call for the same class and type
        // replace its earlier PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, scheduledData.getId().hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From API 23, setExactAndAllowWhileIdle is used so the alarm can still fire while the
        // device is idle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, millis, pendingIntent);
        }
    }

    /**
     * Matching is by id alone, so a saved class whose other fields, such as its time, have since
     * changed still counts as present and is not rescheduled.
     */
    private boolean isSavedClassesContains(List<YoutubeSnippet> savedClasses, YoutubeSnippet scheduledData) {
        boolean isClassContains = false;
        for (YoutubeSnippet snippet : savedClasses) {
            if (snippet.getId().equals(scheduledData.getId())) {
                isClassContains = true;
                break;
            }
        }
        return isClassContains;
    }


    /**
     * Returns a new mutable list; it is empty when nothing is saved, and if a JSONException
     * interrupts parsing, the items read before it are kept.
     */
    private List<YoutubeSnippet> getSavedScheduledClassesList(int categoryId) {
        List<YoutubeSnippet> snippetsList = new ArrayList<>();
        String savedJson = PathshalaApplication.getInstance().getScheduledClassesData(categoryId);
        if (savedJson != null && !savedJson.isEmpty()) {
            Gson gson = new Gson();
            try {
                JSONArray jsonArray = new JSONArray(savedJson);

                for (int i = 0; i < jsonArray.length(); i++) {
                    String json = jsonArray.get(i).toString();
                    YoutubeSnippet snippet = gson.fromJson(json, YoutubeSnippet.class);
                    snippetsList.add(snippet);
                }
                Log.d("json data", jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return snippetsList;
    }

}
