package com.telretix.app.ebook.Worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reports that the student opened an e-book (input "ebook_id" and "package_id"). Queued when a book
 * is opened; a failed report is retried by WorkManager with the backoff the caller set.
 */
public class EbookViewWorker extends Worker {

    private static final String TAG = "EbookViewWorker";

    public EbookViewWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Either id is null when the input lacks it, and it is passed on as is.
        String ebookId = getInputData().getString("ebook_id");
        String packageId = getInputData().getString("package_id");
        Call<Object> call = CommunicationManager.getInstance().postEbookRead(packageId, ebookId);
        if (call == null) {
            // When there is no call to make, the work is retried rather than failed, so the report
            // is tried again later.
            return Result.retry();
        }
        try {
            Response<Object> response = call.execute();
            if (response.isSuccessful()) {
                return Result.success();
            }
            // a client error will not get better on retry
            return response.code() >= 500 ? Result.retry() : Result.failure();
        } catch (Exception e) {
            // Any exception from execute, such as an I/O error, is logged and retried.
            Log.e(TAG, "ebook read report failed", e);
            return Result.retry();
        }
    }
}
