/*
 * Small stand-in for android-youtubeExtractor (com.github.HaarigerHarald:android-youtubeExtractor, not
 * served by Maven Central), with only the members the app calls.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Looks up the stream files of a YouTube video and reports them to onExtractionComplete on the
 * main thread, by itag. YouTube's servers can't be had here: the video (the v= of the link) is
 * asked of the small YouTube stand-in, GET https://www.youtube.com/watch/<id>, which the setting
 * telretix.backend points at the backend stand-in as network.BackendHost does (host moved into the
 * path); it answers from stubs/server/data/www.youtube.com/watch/<id>.json (see YoutubeJExtractor
 * of youtube-jextractor's stand-in). Its muxed streams are reported, its video-only and audio-only
 * ones too when parseDashManifest is set, webm ones only when includeWebM is set; URLs are resolved
 * by the same setting. A video it doesn't know, or a failed request, is reported with null files
 * and null meta data.
 */
public abstract class YouTubeExtractor {
    private final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(final String youtubeLink, final boolean parseDashManifest, final boolean includeWebM) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SparseArray<YtFile> files = files(youtubeLink, parseDashManifest, includeWebM);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onExtractionComplete(files, files == null ? null : new VideoMeta());
                    }
                });
            }
        }, "YouTubeExtractor").start();
    }

    private static SparseArray<YtFile> files(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        String id = youtubeLink.contains("v=") ? youtubeLink.replaceAll(".*[?&]v=([^&#]*).*", "$1") : youtubeLink;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(resolve("https://www.youtube.com/watch/" + id)).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            JsonObject video;
            try (InputStream in = connection.getInputStream()) {
                video = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            SparseArray<YtFile> files = new SparseArray<>();
            for (String kind : parseDashManifest ? new String[]{"muxed", "video", "audio"} : new String[]{"muxed"}) {
                if (video.has(kind)) {
                    for (JsonElement e : video.getAsJsonArray(kind)) {
                        JsonObject s = e.getAsJsonObject();
                        if (includeWebM || !s.get("mimeType").getAsString().endsWith("/webm")) {
                            files.put(s.get("itag").getAsInt(), new YtFile(resolve(s.get("url").getAsString())));
                        }
                    }
                }
            }
            return files;
        } catch (Exception e) {
            return null;
        }
    }

    /** The URL under the setting telretix.backend, as network.BackendHost moves it; else as it is. */
    private static String resolve(String url) {
        String backend = System.getProperty("telretix.backend");
        return backend == null || backend.isEmpty() ? url : backend.replaceAll("/+$", "") + "/" + url.substring(url.indexOf("://") + 3);
    }
}
