package com.telretix.app.Analytics.WorkManager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telretix.app.Analytics.DataBase.HawkHandler;
import com.telretix.app.Analytics.Model.TimeSpentModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.RetrofitPathshalaApi;
import com.telretix.app.response.login.CommonBaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Sends the time spent per screen tag that ApplicationTimeSpentTracker keeps in Hawk
 * (HawkHandler.getAnalyticsDataV2, seconds per tag, with the date of the last entry) to
 * POST student/timespent. Enqueued every 3 hours by PathshalaApplication with a network
 * constraint. Runs on WorkManager's background thread, so the request is made synchronously.
 */
public class AnalyticsWorkManager extends Worker {
    private static final String TAG = "AnalyticsWorkManager";

    public AnalyticsWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // This snapshot is both the request body and what removeSent later subtracts.
        HashMap<String, Long> sent = HawkHandler.getAnalyticsDataV2();
        // Nothing recorded, or nobody signed in to report it for: the logs stay for a later run.
        if (sent == null || sent.isEmpty() || !PathshalaApplication.getInstance().isUserLoggedIn()) {
            return Result.success();
        }
        String date = HawkHandler.getAnalyticsDateV2();
        RetrofitPathshalaApi webService = CommunicationManager.getInstance().getInstanceRetrofit("USER_DATA", true, null,
                PathshalaApplication.getInstance().getToken());
        if (webService == null) {
            // No client: retrying keeps everything stored and lets WorkManager back off.
            return Result.retry();
        }
        try {
            Response<CommonBaseResponse> response = webService.callTimeSpent(new TimeSpentModel(sent, date)).execute();
            // A non-2xx reply is retried with nothing removed, so the whole snapshot is sent
            // again.
            if (!response.isSuccessful()) {
                Log.e(TAG, "time spent not stored: " + response.code());
                return Result.retry();
            }
        } catch (IOException e) {
            Log.e(TAG, "time spent not sent", e);
            return Result.retry();
        }
        // Stored seconds are reduced only after a successful reply.
        removeSent(sent, date);
        return Result.success();
    }

    /**
     * Takes the sent seconds off the stored totals, so time counted while the request ran is kept
     * for the next upload.
     */
    private void removeSent(Map<String, Long> sent, String date) {
        // Read again, because the tracker may have added seconds since the snapshot was taken.
        HashMap<String, Long> current = HawkHandler.getAnalyticsDataV2();
        String currentDate = HawkHandler.getAnalyticsDateV2();
        // Everything is cleared, then each tag is written back with its unsent remainder: sent 120
        // and now 150 leaves 30; a tag missing from the snapshot keeps all its seconds; zero or
        // less is dropped.
        HawkHandler.clearAnalyticsV2();
        for (Map.Entry<String, Long> entry : current.entrySet()) {
            Long done = sent.get(entry.getKey());
            long left = entry.getValue() - (done == null ? 0 : done);
            if (left > 0) {
                // The date stored now wins; the snapshot's date is used only when none is stored.
                HawkHandler.addAnalyticsDataV2(currentDate != null ? currentDate : date, entry.getKey(), left);
            }
        }
    }
}
