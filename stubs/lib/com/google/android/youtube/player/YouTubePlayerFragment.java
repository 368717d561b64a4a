/*
 * Small stand-in for the YouTube Android Player API (a Google download, not served by Maven Central),
 * with only the members the app calls.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A (framework) fragment that hosts the player. On a device the player runs inside the YouTube
 * app's service, a program of the device that can't be had here; this stand-in's initialize()
 * reports onInitializationSuccess on the main thread with a plain player of its own. That player
 * takes the app's calls and reports to the listeners the app set what happened, on the main thread:
 * a cued video is loading, then loaded; play() starts it (started, the first time, then playing) and
 * its time runs on the device clock; pause() pauses it. It shows no picture: the fragment's black
 * area shows the cued video's id and the time it stands at, as of the last call. It has no
 * video data, so its duration is unknown (0) and a video never ends, and no full-screen button of
 * its own, so the full-screen listener is never called.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Player player = new Player();
    private TextView screen;

    public YouTubePlayerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        screen = new TextView(inflater.getContext());
        screen.setTextColor(Color.WHITE);
        view.addView(screen, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        player.show();
        return view;
    }

    /**
     * The developer key is ignored and initialization always succeeds in this stub; the real
     * fragment can report failure, such as SERVICE_MISSING, when the YouTube app is absent.
     */
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerFragment.this, player, false);
            }
        });
    }

    private class Player implements YouTubePlayer {
        private String videoId;
        private int positionMillis;
        private long playingSince = -1;
        private boolean started;
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;

        @Override
        public void cueVideo(String videoId) {
            cueVideo(videoId, 0);
        }

        @Override
        public void cueVideo(final String videoId, int timeMillis) {
            this.videoId = videoId;
            positionMillis = timeMillis;
            playingSince = -1;
            started = false;
            show();
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onLoading();
                        stateListener.onLoaded(videoId);
                    }
                }
            });
        }

        @Override
        public void play() {
            if (videoId == null || playingSince >= 0) {
                return;
            }
            playingSince = SystemClock.uptimeMillis();
            final boolean first = !started;
            started = true;
            show();
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (first && stateListener != null) {
                        stateListener.onVideoStarted();
                    }
                    if (playbackListener != null) {
                        playbackListener.onPlaying();
                    }
                }
            });
        }

        @Override
        public void pause() {
            if (playingSince < 0) {
                return;
            }
            positionMillis = getCurrentTimeMillis();
            playingSince = -1;
            show();
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) {
                        playbackListener.onPaused();
                    }
                }
            });
        }

        @Override
        public int getCurrentTimeMillis() {
            return playingSince < 0 ? positionMillis : positionMillis + (int) (SystemClock.uptimeMillis() - playingSince);
        }

        @Override
        public int getDurationMillis() {
            // Always 0 in this stub; the real player reports the loaded video's length.
            return 0;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        /** The cued video's id and its time, m:ss. */
        void show() {
            if (screen != null && videoId != null) {
                int seconds = getCurrentTimeMillis() / 1000;
                screen.setText(String.format(Locale.ENGLISH, "%s %d:%02d", videoId, seconds / 60, seconds % 60));
            }
        }
    }
}
