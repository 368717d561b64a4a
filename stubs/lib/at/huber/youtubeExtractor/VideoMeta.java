/*
 * Small stand-in for android-youtubeExtractor (com.github.HaarigerHarald:android-youtubeExtractor, not
 * served by Maven Central), with only the members the app calls.
 */
package at.huber.youtubeExtractor;

/**
 * Meta data of a video; the app only passes it along.
 */
public class VideoMeta {
}
