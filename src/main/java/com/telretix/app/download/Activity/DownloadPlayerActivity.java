/*
 * Plays the media URL given in the "url" extra, full screen, with ExoPlayer. Bytes are read from
 * the app's download cache first, and anything not cached is fetched over HTTP. The cache's write
 * sink is null, so streamed data is never added to the cache. The player is paused in onPause, and
 * it is detached from its view and released in onDestroy.
 */
package com.telretix.app.download.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.newdownload.DemoUtil;

public class DownloadPlayerActivity extends AppCompatActivity {

    ExoPlayer player;
    StyledPlayerView styledPlayerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        styledPlayerView = findViewById(R.id.exoPlayer);

        // The extra is required: Uri.parse throws a NullPointerException when given null.
        String url = getIntent().getStringExtra("url");

        PathshalaApplication pathshalaApplication = (PathshalaApplication) getApplication();
        HttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

        // Reads go to the download cache first, and cache misses go to DefaultHttpDataSource.
        CacheDataSource.Factory cacheDataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(DemoUtil.getDownloadCache(this))
                        .setUpstreamDataSourceFactory(httpDataSourceFactory)
                        .setCacheWriteDataSinkFactory(null); // Disable writing.

        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(this).setDataSourceFactory(cacheDataSourceFactory))
                .build();
        Uri uriToPlay = Uri.parse(url);

        // A progressive source treats the URL as one media file, not as an adaptive streaming
        // manifest. It is set directly on the player, so the media source factory passed to the
        // builder is not what plays this item.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uriToPlay));
        styledPlayerView.setKeepScreenOn(true);
        styledPlayerView.setPlayer(player);
        player.setMediaSource(mediaSource);
        // playWhenReady is left at its default of false, so the player buffers but waits for the
        // user to press play.
        player.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(player!=null) player.pause();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // The view is detached before the release, so it never holds a released player.
            styledPlayerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
