package branotia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the SDK's images for the screens: from the memory cache, else from the files downloaded
 * before, else from the SDK image server (the static image URL of the init answer, per screen
 * density). Results go to the request's callback on the main thread.
 */
public final class SdkController {
    public static final String TAG = "SdkController";

    /**
     * Held weakly so a finished activity is not kept alive; attach and detach replace the
     * reference.
     */
    public WeakReference<FragmentActivity> activityRef;
    public final PrefStore prefStore;
    public final BitmapMemCache cache;
    /**
     * Only DEFAULT downloads missing files; other modes use only what is already on disk.
     */
    public LoadMode loadMode = LoadMode.DEFAULT;
    /**
     * A single thread runs loads one at a time in request order, so two requests for the same
     * missing file never download it at once.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SdkController(FragmentActivity activity, PrefStore prefStore, BitmapMemCache cache) {
        this.activityRef = new WeakReference<>(activity);
        this.prefStore = prefStore;
        this.cache = cache;
    }

    public void setLoadMode(LoadMode loadMode) {
        this.loadMode = loadMode;
    }

    public void attach(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void detach() {
        activityRef = new WeakReference<>(null);
    }

    public void loadImage(final ImageRequest<?> request) {
        if (request == null || request.getImageName() == null) {
            return;
        }
        // "visa" and "visa.png" share one cache entry and one file.
        final String name = request.getImageName().endsWith(".png") ? request.getImageName()
                : request.getImageName() + ".png";
        BitmapDrawable cached = cache != null ? cache.get(name) : null;
        // A cache hit is delivered at once, on the caller's thread.
        if (cached != null) {
            deliver(request, cached);
            return;
        }
        final FragmentActivity activity = activityRef.get();
        // With no activity, or after release, the request gets no callback at all.
        if (activity == null || executor == null) {
            return;
        }
        // These are read on the calling thread because the activity may be gone when the task
        // runs.
        final File dir = new File(activity.getCacheDir(), "branotia_images");
        final String baseUrl = prefStore != null ? prefStore.getString("branotia_img_static_url", "") : "";
        final String density = DrabedorUtils.getDensityBucket(activity);
        final android.content.res.Resources res = activity.getResources();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(dir, name);
                if (!file.exists() && loadMode == LoadMode.DEFAULT && DrabedorUtils.isNotNullOrBlank(baseUrl)) {
                    dir.mkdirs();
                    // The URL is baseUrl + "/" + density bucket + "/" + name.
                    ApiClient.getInstance().downloadFile(baseUrl + "/" + density + "/" + name, file.getAbsolutePath());
                }
                // A failed download or an undecodable file gives null; the callback still runs,
                // with done set to false.
                Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
                final BitmapDrawable drawable = bitmap != null ? new BitmapDrawable(res, bitmap) : null;
                if (drawable != null && cache != null) {
                    cache.put(name, drawable);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(request, drawable);
                    }
                });
            }
        });
    }

    private static void deliver(ImageRequest<?> request, BitmapDrawable drawable) {
        request.setDone(drawable != null);
        ImageRequest.ImageCallback callback = request.getCallback();
        if (callback != null) {
            callback.onResult(request.state, drawable);
        }
    }

    public void release() {
        if (executor != null) {
            // Interrupts a running load, and queued loads never deliver. With executor null, later
            // loadImage calls do nothing.
            executor.shutdownNow();
            executor = null;
        }
        detach();
    }
}
