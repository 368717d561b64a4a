/*
 * Runs when the YouTube player inside LiveClassesActivity becomes ready. It installs a reduced
 * default control overlay, then starts the video chosen from the activity's state. It reads the
 * activity's adapter list, playPosition and videoId, so these must be set before the player
 * reports ready.
 */
package com.telretix.app.liveClasses.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

class LiveClassesActivityClosure13 extends AbstractYouTubePlayerListener {
	final LiveClassesActivity activity;

	final YouTubePlayerView youTubePlayerView;

	LiveClassesActivityClosure13(final LiveClassesActivity activity, final YouTubePlayerView youtubeplayerview) {
		super();
		this.activity = activity;
		youTubePlayerView = youtubeplayerview;
	}

	/**
	 * Loads the video from second 0 and then calls play. If the item at playPosition has no video
	 * id, only the spinner is hidden and nothing loads, even when activity.videoId is set.
	 */
	public void onReady(@NonNull final YouTubePlayer youTubePlayer) {
		// The controller is built from this same view and player, and its root view then replaces
		// the player's own overlay through setCustomPlayerUi.
		DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
		youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());
		defaultPlayerUiController.showYouTubeButton(false);
		defaultPlayerUiController.showFullscreenButton(false);
		defaultPlayerUiController.showMenuButton(false);
		defaultPlayerUiController.showVideoTitle(false);
		defaultPlayerUiController.showSeekBar(true);
		defaultPlayerUiController.enableLiveVideoUi(true);
		// If playPosition falls outside the adapter list, get throws. The catch only logs the
		// message, so the player stays idle with no video.
		try {
			if (activity.mLiveClassesAdapter.getList().get(activity.playPosition).getVideoId() != null) {
				// An explicitly selected video takes precedence over the one at the current position
				if (activity.videoId != null) {
					youTubePlayer.loadVideo(activity.videoId, 0);
				} else {
					youTubePlayer.loadVideo(activity.mLiveClassesAdapter.getList().get(activity.playPosition).getVideoId(), 0);
				}
				youTubePlayer.play();
			} else {
				activity.progressBar.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Log.d("Excc: ", "insideUpdateYoutubePlaylist: " + e.getMessage());
		}
	}
}
