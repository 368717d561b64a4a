package com.telretix.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.widget.TextView;

import com.telretix.app.R;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A pushed YouTube live class opens the live screen with the channel's classes. */
public class YoutubeLiveTest extends LiveTest {

    @Test
    public void pushedYoutubeLiveOpensTheClassWithTheChannelsClasses() {
        signIn();
        Push.receive("channel", "youtube_live", "type", "YOUTUBE_LIVE", "channel_id", "UCphysics01",
                "video_id", "ytLive00001", "title", "Optics Live Class", "description", "Starts at 6 PM");
        Notification n = Push.shown().get(0);
        assertEquals("Optics Live Class", Push.headline(n));
        Intent tap = Push.tap(n);
        assertEquals(YoutubeLiveActivity.class.getName(), tap.getComponent().getClassName());

        YoutubeLiveActivity a = Robolectric.buildActivity(YoutubeLiveActivity.class, tap).setup().get();
        assertEquals("Optics Live Class", ((TextView) a.findViewById(R.id.tv_course_title)).getText().toString());
        // the screen fetches the channel's classes one second after the video starts loading
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shows(a, "All Classes");
        });
        assertTrue(shows(a, "Waves Live Class"));
        a.findViewById(R.id.btn_joinChat).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.findViewById(R.id.youTubeView).getGlobalVisibleRect(new Rect()) && a.findViewById(R.id.tv_course_title).getGlobalVisibleRect(new Rect()));
    }

    /** The class's full-screen button opens the full-screen screen, whose YouTube player cues the class's video. */
    @Test
    public void theFullScreenButtonOpensTheClassFullScreen() {
        signIn();
        Push.receive("channel", "youtube_live", "type", "YOUTUBE_LIVE", "channel_id", "UCphysics01",
                "video_id", "ytLive00001", "title", "Optics Live Class", "description", "Starts at 6 PM");
        YoutubeLiveActivity a = Robolectric.buildActivity(YoutubeLiveActivity.class, Push.tap(Push.shown().get(0))).setup().get();
        // the YouTube player (its stand-in shows the video and its time) has the class's video
        waitFor(() -> shows(a, "ytLive00001 0:00"));
        a.findViewById(R.id.fullscreen).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent full = next(a);
        assertEquals(YoutubeFullScreenctivity.class.getName(), full.getComponent().getClassName());
        YoutubeFullScreenctivity f = Robolectric.buildActivity(YoutubeFullScreenctivity.class, full).setup().get();
        waitFor(() -> shows(f, "ytLive00001 0:00"));
    }

    /** Back from the home screen, the class's video goes on from where it stood, not from its start. */
    @Test
    public void backFromTheHomeScreenTheClassGoesOnWhereItStood() {
        signIn();
        Push.receive("channel", "youtube_live", "type", "YOUTUBE_LIVE", "channel_id", "UCphysics01",
                "video_id", "ytLive00001", "title", "Optics Live Class", "description", "Starts at 6 PM");
        ActivityController<YoutubeLiveActivity> c = Robolectric.buildActivity(YoutubeLiveActivity.class, Push.tap(Push.shown().get(0))).setup();
        YoutubeLiveActivity a = c.get();
        waitFor(() -> shows(a, "ytLive00001 0:00"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // home, then back to the app
        c.pause().stop();
        assertTrue(shows(a, "ytLive00001 0:05"));
        c.restart().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // two seconds on, it stands at 0:07 (the player shows its time as of its last call, the pause)
        c.pause().stop();
        assertTrue(shows(a, "ytLive00001 0:07"));
    }

    /** The class's notes ask for storage once; when the student denies it, they are not asked again and again. */
    @Test
    public void aDeniedStorageRequestForTheNotesIsNotAskedAgain() {
        signIn();
        Push.receive("channel", "youtube_live", "type", "YOUTUBE_LIVE", "channel_id", "UCphysics01",
                "video_id", "ytLive00001", "title", "Optics Live Class", "description", "Starts at 6 PM",
                "download_url", "prod/docs/live/optics_notes.pdf");
        YoutubeLiveActivity a = Robolectric.buildActivity(YoutubeLiveActivity.class, Push.tap(Push.shown().get(0))).setup().get();
        a.findViewById(R.id.txtDownload_pdf).performClick();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(a).getLastRequestedPermission();
        assertNotNull(asked);
        // the system's permission screen, where the student denies both
        Intent screen = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(a).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        ShadowLooper.idleMainLooper();
        assertSame(asked, Shadows.shadowOf(a).getLastRequestedPermission());
        assertNull(Shadows.shadowOf(a).getNextStartedActivityForResult());
    }
}
