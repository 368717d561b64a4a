/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor.models;

/**
 * A video-only stream.
 */
public class AdaptiveVideoStream {
    private String url;
    private String qualityLabel;
    private String extension;

    public AdaptiveVideoStream(String url, String qualityLabel, String extension) {
        this.url = url;
        this.qualityLabel = qualityLabel;
        this.extension = extension;
    }

    public String getUrl() {
        return url;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    /** The container, such as "mp4" or "webm". */
    public String getExtension() {
        return extension;
    }
}
