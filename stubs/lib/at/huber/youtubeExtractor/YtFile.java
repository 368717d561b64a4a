/*
 * Small stand-in for android-youtubeExtractor (com.github.HaarigerHarald:android-youtubeExtractor, not
 * served by Maven Central), with only the members the app calls.
 */
package at.huber.youtubeExtractor;

/**
 * One stream file of a video.
 */
public class YtFile {
    private String url;

    public YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
