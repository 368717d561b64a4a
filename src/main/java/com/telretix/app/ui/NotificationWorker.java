package com.telretix.app.ui;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.RetrofitPathshalaApi;
import com.telretix.app.notification.NotificationSettingsHawkHandler;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

/**
 * Background job that fetches the user's notification settings (POST settings on the notification
 * service) and stores each on/off value in the local settings store the notification screens read.
 * A failed request is retried with the back-off the enqueuing screen sets.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PathshalaApplication app = PathshalaApplication.getInstance();
        RetrofitPathshalaApi webService = CommunicationManager.getInstance()
                .getInstanceRetrofit("NOTIFICATION", true, null, app.getToken());
        // Without a web service, the work ends as failed rather than being retried.
        if (webService == null) {
            return Result.failure();
        }
        try {
            // This call blocks; doWork runs on the worker's background thread, not the main
            // thread.
            Response<JsonObject> response = webService.notificationData(app.getPathshalaUserId(),
                    app.isInstituteAppInInt(), Integer.parseInt(app.getClient_id())).execute();
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx reply or an empty body is retried with the same back-off as a network
                // error.
                return Result.retry();
            }
            // The settings sit under "response" when the server wraps them, else at the top.
            JsonObject body = response.body();
            JsonObject settings = body.has("response") && body.get("response").isJsonObject()
                    ? body.getAsJsonObject("response") : body;
            for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
                // Only boolean values are stored, under the server's key as given; numbers,
                // strings and nested objects are skipped.
                if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isBoolean()) {
                    NotificationSettingsHawkHandler.addData(entry.getKey(), entry.getValue().getAsBoolean());
                }
            }
            return Result.success();
        } catch (IOException e) {
            Log.d("NotificationWorker", "doWork: " + e.getMessage());
            return Result.retry();
        }
    }
}
