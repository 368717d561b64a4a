/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor.exception;

/**
 * YouTube reports the video as unavailable.
 */
public class VideoIsUnavailable extends Exception {
    public VideoIsUnavailable(String message) {
        super(message);
    }
}
