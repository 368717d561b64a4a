package com.telretix.app.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailProgressActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.workmanager.CourseDataSubmitWorker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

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

    @Test
    public void ratingIsSentAndLeavingSendsTheWatchData() throws Exception {
        ActivityController<CourseDetailedViewActivity> c = open(12);
        CourseDetailedViewActivity a = c.get();
        waitFor(() -> shows(a, "Clear and simple lessons."));
        a.findViewById(R.id.rate).performClick();  // "rate this course" on the Ratings tab
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_author)).setRating(4);
        rating.findViewById(R.id.txtSubmit).performClick();
        waitFor(() -> !rating.isShowing());

        c.pause().stop();
        assertNotNull(Hawk.get("video_data_update_id"));
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
        CourseDataSubmitWorker worker = new CourseDataSubmitWorker(RuntimeEnvironment.getApplication(), params);
        ListenableWorker.Result[] result = new ListenableWorker.Result[1];
        new Thread(() -> result[0] = worker.doWork()).start();
        waitFor(() -> result[0] != null);
        assertTrue(result[0].getOutputData().getBoolean(CourseDataSubmitWorker.IS_SUCCESS, false));
        assertTrue(Backend.sent("csvc.learnhub.example/api/course/chapter/analysis").contains("101"));
    }
}
