/*
 * Small stand-in for youtube-jextractor (com.github.kotvertolet:youtube-jextractor, not served by
 * Maven Central), with only the members the app calls.
 */
package com.github.kotvertolet.youtubejextractor.models.newModels;

import com.github.kotvertolet.youtubejextractor.models.AdaptiveAudioStream;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse.MuxedStream;

import java.util.List;

/**
 * The streams of a video: separate video and audio streams, muxed streams and manifest URLs.
 */
public class StreamingData {
    private List<AdaptiveVideoStream> adaptiveVideoStreams;
    private List<AdaptiveAudioStream> adaptiveAudioStreams;
    private List<MuxedStream> muxedStreams;
    private String hlsManifestUrl;
    private String dashManifestUrl;

    public StreamingData(List<AdaptiveVideoStream> adaptiveVideoStreams, List<AdaptiveAudioStream> adaptiveAudioStreams,
                         List<MuxedStream> muxedStreams, String hlsManifestUrl, String dashManifestUrl) {
        this.adaptiveVideoStreams = adaptiveVideoStreams;
        this.adaptiveAudioStreams = adaptiveAudioStreams;
        this.muxedStreams = muxedStreams;
        this.hlsManifestUrl = hlsManifestUrl;
        this.dashManifestUrl = dashManifestUrl;
    }

    public List<AdaptiveVideoStream> getAdaptiveVideoStreams() {
        return adaptiveVideoStreams;
    }

    public List<AdaptiveAudioStream> getAdaptiveAudioStreams() {
        return adaptiveAudioStreams;
    }

    public List<MuxedStream> getMuxedStreams() {
        return muxedStreams;
    }

    public String getHlsManifestUrl() {
        return hlsManifestUrl;
    }

    public String getDashManifestUrl() {
        return dashManifestUrl;
    }
}
