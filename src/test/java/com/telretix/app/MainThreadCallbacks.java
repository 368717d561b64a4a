package com.telretix.app;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * On a device Retrofit sees Dalvik and hands answers to the main thread; on the JVM they would come on
 * OkHttp's threads, where the app's toasts, views and LiveData refuse them. This gives Retrofit the
 * device's main-thread executor.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class MainThreadCallbacks {

    /**
     * Robolectric calls this in place of Platform's own method, so each callback is posted to the
     * main looper and runs only when that looper runs its queue.
     */
    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
