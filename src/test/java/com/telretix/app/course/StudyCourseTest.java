package com.telretix.app.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mycourse.activity.CourseDetailProgressActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.mycourse.workmanager.CourseDataSubmitWorker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import standin.Backend;

/** Study an enrolled course: chapters, a chapter video, quizzes, assignments, progress, rating, watch data. */
public class StudyCourseTest extends SignedInTest {

    /** As CourseDetailActivity2's "view course" opens it. */
    static ActivityController<CourseDetailedViewActivity> open(int courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailedViewActivity.class).putExtra("CourseId", courseId);
        return Robolectric.buildActivity(CourseDetailedViewActivity.class, intent).setup();
    }

    /** Taps the row of the content list that shows the text. */
    static void tap(CourseDetailedViewActivity a, String text) {
        ViewGroup list = a.findViewById(R.id.topics_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                row.findViewById(R.id.titleLayout).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void chaptersPlayAndTheCourseHasQuizzesAssignmentsAndProgress() throws Exception {
        CourseDetailedViewActivity a = open(12).get();
        waitFor(() -> shows(a, "2. Kinds of nouns"));
        assertTrue(shows(a, "Basic English Grammar"));
        assertEquals(4, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(shows(a, "Nouns quiz") && shows(a, "Noun worksheet"));
        tap(a, "2. Kinds of nouns");
        waitFor(() -> ((TextView) a.findViewById(R.id.videoTitleText)).getText().toString().equals("Kinds of nouns"));
        Player player = ((StyledPlayerView) a.findViewById(R.id.exoPlayerView)).getPlayer();
        assertTrue(player.getPlayWhenReady());
        // the player has the chapter file's signed link to the object storage (its stand-in), which serves the file
        waitFor(() -> player.getCurrentMediaItem() != null);
        String link = player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(link, link.startsWith(Backend.start() + "/mps.sgp1.digitaloceanspaces.com/prod/videos/courses/kinds.mp4?"));
        assertTrue(link.contains("Signature="));
        try (InputStream in = new URL(link).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/mps.sgp1.digitaloceanspaces.com/prod/videos/courses/kinds.mp4")),
                    in.readAllBytes());
        }

        a.findViewById(R.id.toProgressScreen).performClick();
        Intent progress = next(a);
        assertEquals(12, progress.getIntExtra("CourseId", 0));
        CourseDetailProgressActivity p = Robolectric.buildActivity(CourseDetailProgressActivity.class, progress).setup().get();
        waitFor(() -> shows(p, "1/2 videos completed"));
    }

    /** Progress: its Videos tab is filled again after a rotation, and is drawn for a course with no video progress yet. */
    @Test
    public void progressShowsAfterARotationAndWithoutVideoProgress() {
        Intent progress = new Intent(RuntimeEnvironment.getApplication(), CourseDetailProgressActivity.class).putExtra("CourseId", 12);
        ActivityController<CourseDetailProgressActivity> c = Robolectric.buildActivity(CourseDetailProgressActivity.class, progress).setup();
        waitFor(() -> shows(c.get(), "Total Videos(2)"));
        c.recreate();
        waitFor(() -> shows(c.get(), "Total Videos(2)"));

        Backend.answerOnce("csvc.learnhub.example/api/v2/student/course/details/12", 200, "{\"status\":\"success\",\"response\":"
                + "{\"id\":\"12\",\"course_name\":\"Basic English Grammar\",\"video_progress_data\":[{\"title\":\"Common nouns\"}]}}");
        CourseDetailProgressActivity p = Robolectric.buildActivity(CourseDetailProgressActivity.class, progress).setup().get();
        RecyclerView videos = p.findViewById(R.id.vProgressRCView);
        waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 1);
    }

    /** A YouTube course's tapped chapter plays in the app's player from the stream the YouTube stand-in gave. */
    @Test
    public void aYoutubeChapterPlaysFromItsStream() {
        CourseDetailedViewActivity a = open(24).get();
        waitFor(() -> shows(a, "2. Kinds of nouns"));
        tap(a, "2. Kinds of nouns");
        Player player = ((StyledPlayerView) a.findViewById(R.id.exoPlayerView)).getPlayer();
        waitFor(() -> player.getCurrentMediaItem() != null && player.getCurrentMediaItem().localConfiguration.uri.toString().contains("kindsYT0002"));
        // the middle of its video qualities (144p, 360p, 720p), with its audio
        assertEquals(Backend.start() + "/mps.sgp1.digitaloceanspaces.com/prod/videos/courses/kinds.mp4?v=kindsYT0002&itag=134",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_media_frame).getVisibility());
    }

    /** A chapter whose video YouTube doesn't know falls back to the other (web) YouTube player. */
    @Test
    public void aYoutubeChapterYoutubeDoesNotKnowFallsBackToTheOtherPlayer() {
        CourseDetailedViewActivity a = open(24).get();
        Player player = ((StyledPlayerView) a.findViewById(R.id.exoPlayerView)).getPlayer();
        waitFor(() -> player.getCurrentMediaItem() != null);
        tap(a, "3. Plural nouns");
        waitFor(() -> a.findViewById(R.id.main_media_frame).getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, a.findViewById(R.id.main_media_frame).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.youtube_media_frame).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.youtube_player_view).getVisibility());
    }

    /** A course of uploaded videos whose YouTube chapter has only WebM streams still plays its uploaded chapter. */
    @Test
    public void anUploadedCourseWithAWebmOnlyYoutubeChapterPlaysItsOtherChapter() throws Exception {
        String course = new String(Files.readAllBytes(Paths.get("stubs/server/data/csvc.learnhub.example/api/student/course/12.json")), "UTF-8")
                .replace("\"video\":\"kinds.mp4\",\"duration\":\"720\",\"updated_at\":\"2024-01-01 10:00:00\",\"is_locked\":0,\"upload_type\":{\"value\":\"aws\"}",
                        "\"video\":\"kindsYT0009\",\"duration\":\"720\",\"updated_at\":\"2024-01-01 10:00:00\",\"is_locked\":0,\"upload_type\":{\"value\":\"youtube\"}");
        Backend.answerOnce("csvc.learnhub.example/api/student/course/12", 200, course);
        Backend.answerOnce("www.youtube.com/watch/kindsYT0009", 200, "{\"title\":\"Kinds of nouns\",\"muxed\":[{\"itag\":43,\"quality\":\"medium\","
                + "\"mimeType\":\"video/webm\",\"url\":\"https://mps.sgp1.digitaloceanspaces.com/prod/videos/courses/kinds.webm\"}]}");
        CourseDetailedViewActivity a = open(12).get();
        Player player = ((StyledPlayerView) a.findViewById(R.id.exoPlayerView)).getPlayer();
        waitFor(() -> player.getCurrentMediaItem() != null);
        String link = player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(link, link.startsWith(Backend.start() + "/mps.sgp1.digitaloceanspaces.com/prod/videos/courses/nouns.mp4?"));
    }

    /** The Ratings tab shows the course's reviews again after a rotation. */
    @Test
    public void ratingsShowAgainAfterARotation() {
        ActivityController<CourseDetailedViewActivity> c = open(12);
        waitFor(() -> shows(c.get(), "Clear and simple lessons."));
        c.recreate();
        waitFor(() -> shows(c.get(), "Clear and simple lessons."));
    }

    /** Ratings that answer after the student has left the course are dropped without a crash. */
    @Test
    public void ratingsAnsweredAfterLeavingTheCourseAreDropped() {
        holding("--> GET .*course/rating/12", () -> {
            ActivityController<CourseDetailedViewActivity> c = open(12);
            waitFor(() -> requested("course/rating/12"));
            return c.pause().stop().destroy();
        });
        waitForCallsToEnd();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRatingIsSentAndConfirmed() {
        CourseDetailedViewActivity a = open(12).get();
        waitFor(() -> shows(a, "Clear and simple lessons."));
        a.findViewById(R.id.rate).performClick();  // "rate this course" on the Ratings tab
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_author)).setRating(4);
        rating.findViewById(R.id.txtSubmit).performClick();
        waitFor(() -> !rating.isShowing());
        assertTrue(CourseHawk.isUserRated());
        assertFalse(ShadowToast.showedToast(a.getString(R.string.label_something_went_wrong)));
        assertEquals("type_id=12&type=course&rating=4.0&review=", Backend.sent("csvc.learnhub.example/api/review"));
    }

    /**
     * Leaving the course stores its watch data and queues CourseDataSubmitWorker; the app's own request waits
     * for a validated network, which the host lacks, so the worker is run through WorkManager here.
     */
    @Test
    public void leavingTheCourseSendsTheWatchData() throws Exception {
        ActivityController<CourseDetailedViewActivity> c = open(12);
        waitFor(() -> shows(c.get(), "2. Kinds of nouns"));
        c.pause().stop();
        assertNotNull(Hawk.get("video_data_update_id"));
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        OneTimeWorkRequest upload = OneTimeWorkRequest.from(CourseDataSubmitWorker.class);
        work.enqueue(upload);
        waitFor(() -> {
            try {
                return work.getWorkInfoById(upload.getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(work.getWorkInfoById(upload.getId()).get().getOutputData().getBoolean(CourseDataSubmitWorker.IS_SUCCESS, false));
        assertTrue(Backend.sent("csvc.learnhub.example/api/course/chapter/analysis").contains("101"));
    }

    /** Once the session has expired the server answers 401: the app signs out to its OTP sign-in. */
    @Test
    public void anExpiredSessionSignsOut() {
        Backend.answerOnce("csvc.learnhub.example/api/student/course/12", 401, "{\"message\":\"Unauthenticated.\"}");
        open(12);
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            Intent started = app.getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(OtpLoginActivity.class.getName());
        });
        waitFor(() -> ShadowToast.showedToast("You are logged out from this device as your account has been logged in another device."));
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
    }
}
