package com.telretix.app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telretix.app.R;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.Backend;

/** The full-screen player: a course's intro video, and a downloaded video that is gone. */
public class VideoTest extends StudentTest {

    private static FullScreenVideoViewActivity play(Intent intent) {
        return Robolectric.buildActivity(FullScreenVideoViewActivity.class, intent).setup().get();
    }

    @Test
    public void introVideoPlaysInThePlayer() {
        String url = Backend.start() + "/cdn.learnhub.example/videos/algebra-intro.m3u8";
        // As the course page's preview button opens it.
        FullScreenVideoViewActivity a = play(new Intent(RuntimeEnvironment.getApplication(),
                FullScreenVideoViewActivity.class).putExtra("intro_video", url));
        Player player = ((StyledPlayerView) a.findViewById(R.id.exoPlayerView)).getPlayer();
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void introPlaylistWithoutAnExtensionPlaysAsHls() {
        FullScreenVideoViewActivity a = play(new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoViewActivity.class)
                .putExtra("intro_video", Backend.start() + "/cdn.learnhub.example/videos/algebra-live"));
        Player player = ((StyledPlayerView) a.findViewById(R.id.exoPlayerView)).getPlayer();
        // The playlist gives the length; as a plain file the link has none and fails.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);  // the player's clock runs on
            return player.getDuration() > 0 || player.getPlayerError() != null;
        });
        assertEquals(10000, player.getDuration());
    }

    @Test
    public void downloadedVideoThatIsGoneShowsTheError() {
        // As the downloads list opens a downloaded chapter video.
        play(new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoViewActivity.class)
                .putExtra("intro_video", "/data/missing/chapter-1.mp4").putExtra("IS_OFFLINE_VIDEO", true));
        assertEquals("Unexpected error", toast());
    }
}
