package com.telretix.app.mocktest.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * App-wide executors: one background thread for disk and database work, a small pool for network
 * work, and the main thread for UI work such as toasts posted from background threads.
 */
public class AppExecutors {

    private static final Object LOCK = new Object();
    private static AppExecutors sInstance;

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    /**
     * Created on first use; every caller shares the same executors.
     */
    public static AppExecutors getInstance() {
        // The outer check skips the lock once the instance exists. The inner one stops two threads
        // from each building one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    // One disk thread keeps disk tasks in submission order. The network pool runs
                    // at most 3 tasks at once and queues the rest.
                    sInstance = new AppExecutors(Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            new MainThreadExecutor());
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs tasks one at a time, in the order they were given.
     */
    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    /**
     * Posts tasks to the main looper, so they run after the current main-thread work.
     */
    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Always posts, so even a call from the main thread runs later, never inline.
            mainThreadHandler.post(command);
        }
    }
}
