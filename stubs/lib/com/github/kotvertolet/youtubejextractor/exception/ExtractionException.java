/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor.exception;

/**
 * The video page was fetched but its streams could not be read.
 */
public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }
}
