/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor.exception;

/**
 * A request to YouTube failed.
 */
public class YoutubeRequestException extends Exception {
    public YoutubeRequestException(String message) {
        super(message);
    }
}
