/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor;

import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveAudioStream;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.github.kotvertolet.youtubejextractor.models.newModels.StreamingData;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse.MuxedStream;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Extracts a video's streams from YouTube. YouTube's servers can't be had here: the video is asked
 * of the small YouTube stand-in, GET https://www.youtube.com/watch/<id>, which the setting
 * telretix.backend points at the backend stand-in as network.BackendHost does (host moved into the
 * path); it answers from stubs/server/data/www.youtube.com/watch/<id>.json: the video's title, its
 * "muxed", "video" (video only) and "audio" (audio only) streams, each with quality, itag, mimeType
 * and url, and optional hlsManifestUrl and dashManifestUrl. Stream URLs are resolved by the same
 * setting. A video it doesn't know (404) is VideoIsUnavailable; a request that fails is
 * YoutubeRequestException; an answer that can't be read is ExtractionException.
 */
public class YoutubeJExtractor {

    public VideoPlayerConfig extract(String videoId)
            throws ExtractionException, YoutubeRequestException, VideoIsUnavailable {
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(resolve("https://www.youtube.com/watch/" + videoId)).openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new VideoIsUnavailable("Video " + videoId + " is unavailable");
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new YoutubeRequestException("YouTube answered " + connection.getResponseCode() + " for video " + videoId);
            }
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new YoutubeRequestException("Could not request video " + videoId + ": " + e);
        }
        try {
            JsonObject video = JsonParser.parseString(body).getAsJsonObject();
            List<MuxedStream> muxed = new ArrayList<>();
            List<AdaptiveVideoStream> videoOnly = new ArrayList<>();
            List<AdaptiveAudioStream> audioOnly = new ArrayList<>();
            for (JsonObject s : streams(video, "muxed")) {
                muxed.add(new MuxedStream(resolve(s.get("url").getAsString()), s.get("quality").getAsString()));
            }
            for (JsonObject s : streams(video, "video")) {
                String mimeType = s.get("mimeType").getAsString();
                videoOnly.add(new AdaptiveVideoStream(resolve(s.get("url").getAsString()), s.get("quality").getAsString(),
                        mimeType.substring(mimeType.indexOf('/') + 1)));
            }
            for (JsonObject s : streams(video, "audio")) {
                audioOnly.add(new AdaptiveAudioStream(resolve(s.get("url").getAsString())));
            }
            return new VideoPlayerConfig(new StreamingData(videoOnly, audioOnly, muxed,
                    video.has("hlsManifestUrl") ? resolve(video.get("hlsManifestUrl").getAsString()) : null,
                    video.has("dashManifestUrl") ? resolve(video.get("dashManifestUrl").getAsString()) : null));
        } catch (RuntimeException e) {
            throw new ExtractionException("Could not read the streams of video " + videoId + ": " + e);
        }
    }

    private static List<JsonObject> streams(JsonObject video, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (video.has(kind)) {
            for (JsonElement e : video.getAsJsonArray(kind)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The URL under the setting telretix.backend, as network.BackendHost moves it; else as it is. */
    private static String resolve(String url) {
        String backend = System.getProperty("telretix.backend");
        return backend == null || backend.isEmpty() ? url : backend.replaceAll("/+$", "") + "/" + url.substring(url.indexOf("://") + 3);
    }
}
