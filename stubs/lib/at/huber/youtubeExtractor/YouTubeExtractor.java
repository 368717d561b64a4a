/*
 * Small stand-in for android-youtubeExtractor (com.github.HaarigerHarald:android-youtubeExtractor, not
 * served by Maven Central), with only the members the app calls.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Looks up the stream files of a YouTube video and reports them to onExtractionComplete on the
 * main thread. A failed extraction is reported with null files and null meta data; this build has
 * no network access to YouTube, so every extraction ends that way.
 */
public abstract class YouTubeExtractor {
    private final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onExtractionComplete(null, null);
            }
        });
    }
}
