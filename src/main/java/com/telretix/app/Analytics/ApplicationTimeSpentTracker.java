/*
 * As an activity lifecycle callback, it keeps a shared foreground flag up to date and measures how
 * many seconds each activity stays resumed. On pause, the seconds since the last resume are added
 * to a running total stored through HawkHandler, along with today's date. Each total is keyed by
 * the activity's manifest "tag" meta-data, or by OTHERS. A count of started activities tells when
 * the whole app goes to the background.
 */
package com.telretix.app.Analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telretix.app.Analytics.DataBase.HawkHandler;
import com.telretix.app.Analytics.WorkManager.AnalyticsWorkManager;
import com.telretix.app.app.PathshalaApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@SuppressLint("LogNotTimber")
public class ApplicationTimeSpentTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ApplicationTimeSpentTra";
    /**
     * Number of activities started and not yet stopped; dropping to zero means no activity of the
     * app is visible.
     */
    private int activityReferences = 0;
    private String endData;
    private Date startDate;
    /**
     * Set on each stop so a rotation or other configuration change is not taken as going to the
     * background.
     */
    private boolean isActivityChangingConfigurations = false;
    private long stopTime;
    private long startingTime;
    /**
     * Epoch seconds of the most recent resume, read back on pause.
     */
    private long activityStartTime;
    private long activityEndTime;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        PathshalaApplication.isForeGround = true;
        Log.d("Tracker", "onActivityCreated: "+activity.getClass().getSimpleName());
    }




    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        PathshalaApplication.isForeGround = true;
        activityReferences++;
    }

    private Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        PathshalaApplication.isForeGround = true;
        // Whole seconds, matching the unit of the stored totals.
        activityStartTime = System.currentTimeMillis() / 1000l;


    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        PathshalaApplication.isForeGround = false;

        // Activities without a tag in the manifest are counted under OTHERS.
        String tabValue = getMetaDataValue(activity, "tag");
        HashMap<String,Long> hashMap = HawkHandler.getAnalyticsDataV2();
        activityEndTime = System.currentTimeMillis() / 1000l;
        // E.g. resumed at 1000 s and paused at 1090 s gives 90 seconds.
        long diff = activityEndTime - activityStartTime;
        // Day in the device's default time zone; each pause overwrites the stored date.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        if(tabValue==null)
            tabValue = "OTHERS";
        if (hashMap != null && hashMap.size() > 0)
        {
            // Accumulates per tag: a stored 120 for this tag plus a new 90 is written back as 210;
            // a missing tag starts from the new value.
            if(hashMap.get(tabValue) != null)
            {
                diff += hashMap.get(tabValue);
                HawkHandler.addAnalyticsDataV2(date,tabValue,diff);
            }
            else {
                HawkHandler.addAnalyticsDataV2(date,tabValue,diff);
            }
        } else {
            HawkHandler.addAnalyticsDataV2(date,tabValue,diff);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        PathshalaApplication.isForeGround = false;
        isActivityChangingConfigurations = activity.isChangingConfigurations();

        // Decrements on every stop, but only a stop that leaves no started activity and is not a
        // configuration change counts as entering the background.
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            // Enters background

            Log.d(TAG, "onActivityStopped: finished");
            if (HawkHandler.getAnalyticsDataV2() != null) {
                HawkHandler.getAnalyticsDataV2().size();
            }
        }

    }

    private void callApi() {
        Constraints constraints = new Constraints.Builder().
                setRequiredNetworkType(NetworkType.CONNECTED).
                build();
        OneTimeWorkRequest oneTimeWorkRequest = new
                OneTimeWorkRequest.Builder(AnalyticsWorkManager.class).
                setConstraints(constraints).
                setBackoffCriteria(BackoffPolicy.LINEAR, 10000,
                        TimeUnit.MILLISECONDS).
                build();

        WorkManager workManager = WorkManager.getInstance();
        workManager.enqueue(oneTimeWorkRequest);
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * Reads a string from this activity's meta-data in the manifest; returns null when there is no
     * meta-data, no such string key, or the component cannot be found.
     */
    public String getMetaDataValue(Activity context, String key) {
        String value = null;
        try {
            ActivityInfo ai = context.getPackageManager()
                    .getActivityInfo(context.getComponentName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle == null) {
                return null;
            }
            value = bundle.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return value;
    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        PathshalaApplication.isForeGround = false;
    }
}
