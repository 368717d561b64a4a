/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor;

import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;

/**
 * Extracts a video's streams from YouTube. This build has no network access to YouTube, so every
 * extraction fails with YoutubeRequestException, the library's error for a request that could
 * not be made; callers then fall back to their other players.
 */
public class YoutubeJExtractor {

    public VideoPlayerConfig extract(String videoId)
            throws ExtractionException, YoutubeRequestException, VideoIsUnavailable {
        throw new YoutubeRequestException("Could not request the YouTube page of video " + videoId
                + ": no network access");
    }
}
