/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor.models;

/**
 * An audio-only stream.
 */
public class AdaptiveAudioStream {
    private String url;

    public AdaptiveAudioStream(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
