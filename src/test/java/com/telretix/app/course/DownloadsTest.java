package com.telretix.app.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadProgress;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telretix.app.ExoplayerDownload.DemoDownloadService;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDAO;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.download.Activity.DownloadPlayerActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.fragment.CourseDetailAssignmentFragment;
import com.telretix.app.newdownload.DemoUtil;
import com.telretix.app.newdownload.VideoDownloadService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import standin.Backend;

/** Offline downloads: a worksheet downloaded from the course lands here and opens; a finished video and a document are listed, the video plays offline, both can be deleted; a YouTube chapter downloads in a chosen quality through the download service; opening Downloads resumes pending downloads in the foreground. */
public class DownloadsTest extends SignedInTest {

    private static final String VIDEO = "https://cdn.example/prod/videos/nouns.mp4";

    @Test
    public void downloadedVideoAndDocumentAreListedPlayedAndDeleted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DownloadProgress done = new DownloadProgress();
        done.percentDownloaded = 100;
        ((WritableDownloadIndex) DemoUtil.getDownloadManager(app).getDownloadIndex()).putDownload(new Download(
                new DownloadRequest.Builder("What is a noun-nouns.mp4", Uri.parse(VIDEO)).build(),
                Download.STATE_COMPLETED, 0, 0, 1000, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE, done));
        File file = new File(app.getExternalFilesDir(null), "nouns_worksheet.pdf");
        Files.write(file.toPath(), new byte[]{1});
        DownloadDAO dao = DownloadDb.getDb_instance(app).getDownloadDAO();
        dao.insertDocNewEntry(new DownloadDocModel(0, "https://cdn.example/prod/docs/courses/nouns_worksheet.pdf",
                file.getPath(), "nouns_worksheet.pdf", "STATUS_SUCCESSFUL", "Noun worksheet", "nouns_worksheet.pdf", 0, 0));

        // As the side drawer's "Downloads" opens it.
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class, new Intent(app, DownloadActivity.class)).setup().get();
        waitFor(() -> shows(a, "What is a noun-nouns.mp4") && shows(a, "Noun worksheet"));

        RecyclerView videos = a.findViewById(R.id.downloadedRecyclerView);
        videos.getChildAt(0).performClick();
        Intent play = next(a);
        assertEquals(VIDEO, play.getStringExtra("url"));
        DownloadPlayerActivity player = Robolectric.buildActivity(DownloadPlayerActivity.class, play).setup().get();
        StyledPlayerView view = player.findViewById(R.id.exoPlayer);
        assertEquals(Uri.parse(VIDEO), view.getPlayer().getCurrentMediaItem().localConfiguration.uri);

        // the list drops the video at once (the screen re-reads the index every few seconds, and
        // the download service that empties it is only started here)
        videos.getChildAt(0).findViewById(R.id.removeDownloadBtn).performClick();
        assertEquals(0, videos.getAdapter().getItemCount());
        assertEquals("Download deleted", toast());

        RecyclerView docs = a.findViewById(R.id.offline_video_recyclerView);
        docs.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> docs.getAdapter().getItemCount() == 0);
        assertTrue(dao.get_all_doc_data().isEmpty());
    }

    @Test
    public void worksheetDownloadedFromTheCourseLandsInDownloadsAndOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // what the phone has: storage granted to the app, and room on it
        Shadows.shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        CourseDetailedViewActivity course = StudyCourseTest.open(12).get();
        waitFor(() -> shows(course, "Noun worksheet"));
        // the Assignments tab's download button of the worksheet
        View assignments = course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseDetailAssignmentFragment).findFirst().get().getView();
        row(assignments, "Noun worksheet").findViewById(R.id.download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> course.getString(R.string.file_queued).equals(toast()));

        // the system's download service fetches what the app queued: the worksheet's signed link
        DownloadDocModel queued = DownloadDb.getDb_instance(app).getDownloadDAO().get_all_doc_data().get(0);
        assertTrue(queued.getDocUrl().startsWith(Backend.start() + "/mps.sgp1.digitaloceanspaces.com/prod/docs/courses/nouns_worksheet.pdf?"));
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(Shadows.shadowOf(
                app.getSystemService(DownloadManager.class)).getRequest(queued.getDownloadId()));
        File dest = new File(request.getDestination().getPath());
        dest.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, dest.toPath());
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class, new Intent(app, DownloadActivity.class)).setup().get();
        waitFor(() -> shows(a, "Noun worksheet"));
        RecyclerView docs = a.findViewById(R.id.offline_video_recyclerView);
        assertEquals(View.VISIBLE, docs.getChildAt(0).findViewById(R.id.tick_icon).getVisibility());
        docs.getChildAt(0).performClick();
        Intent open = next(a);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getData().toString(), open.getData().toString().startsWith("content://com.telretix.app.provider/external/")
                && open.getData().toString().endsWith("/.temp/docs/nouns_worksheet.pdf"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/mps.sgp1.digitaloceanspaces.com/prod/docs/courses/nouns_worksheet.pdf")),
                Files.readAllBytes(Paths.get(queued.getLocation())));
    }

    /** A YouTube chapter's download lists the qualities YouTube (its stand-in) has; the chosen one downloads and plays offline. */
    @Test
    public void aYoutubeChapterDownloadedInAChosenQualityPlaysOfflineFromDownloads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // what the phone has: a network that reaches the internet
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        CourseDetailedViewActivity course = StudyCourseTest.open(24).get();
        waitFor(() -> ((StyledPlayerView) course.findViewById(R.id.exoPlayerView)).getPlayer().getCurrentMediaItem() != null);
        course.findViewById(R.id.downloadBtn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView qualities = sheet.findViewById(R.id.downloadQualityRV);
        waitFor(() -> texts(qualities).equals(Arrays.asList("High", "360p")));
        text(qualities, "360p").performClick();
        sheet.findViewById(R.id.startDownloadBtn).performClick();
        assertEquals("Downloading Started", toast());

        // Android starts the app's download service with what the app queued for it
        Robolectric.buildService(VideoDownloadService.class, started(course, VideoDownloadService.class)).create().startCommand(0, 1);
        ShadowNotificationManager notifications = Shadows.shadowOf(app.getSystemService(NotificationManager.class));
        waitFor(() -> notifications.getAllNotifications().stream().anyMatch(n -> "Download completed".equals(n.extras.getString(Notification.EXTRA_TITLE))
                && "What is a noun-nounsYT0001".equals(n.extras.getString(Notification.EXTRA_BIG_TEXT))));
        String url = Backend.start() + "/mps.sgp1.digitaloceanspaces.com/prod/videos/courses/kinds.mp4?v=nounsYT0001&itag=18";
        assertEquals(32, DemoUtil.getDownloadCache(app).getCachedBytes(url, 0, C.LENGTH_UNSET));

        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class, new Intent(app, DownloadActivity.class)).setup().get();
        waitFor(() -> shows(a, "What is a noun-nounsYT0001"));
        ((RecyclerView) a.findViewById(R.id.downloadedRecyclerView)).getChildAt(0).performClick();
        Intent play = next(a);
        assertEquals(url, play.getStringExtra("url"));
        DownloadPlayerActivity player = Robolectric.buildActivity(DownloadPlayerActivity.class, play).setup().get();
        assertEquals(Uri.parse(url), ((StyledPlayerView) player.findViewById(R.id.exoPlayer)).getPlayer().getCurrentMediaItem().localConfiguration.uri);
    }

    /** A download list that can't be read (its table gone) still shows the course's chapters, without a download mark. */
    @Test
    public void anUnreadableDownloadListStillShowsTheChapters() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        com.google.android.exoplayer2.offline.DownloadManager manager = DemoUtil.getDownloadManager(app);
        // The manager reads the list on its own thread; the table goes only once it has.
        waitFor(manager::isInitialized);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(StandaloneDatabaseProvider.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DROP TABLE ExoPlayerDownloads");
        db.close();
        CourseDetailedViewActivity course = StudyCourseTest.open(12).get();
        View chapter = row(course.findViewById(R.id.topics_recycler_view), "2. Kinds of nouns");
        assertEquals(View.GONE, chapter.findViewById(R.id.download).getVisibility());
    }

    /** Opening Downloads resumes pending video downloads through the first download service, which runs in the foreground until none is left. */
    @Test
    public void openingDownloadsResumesPendingDownloadsInTheForeground() {
        Context app = RuntimeEnvironment.getApplication();
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class, new Intent(app, DownloadActivity.class)).setup().get();
        DemoDownloadService service = Robolectric.buildService(DemoDownloadService.class, started(a, DemoDownloadService.class)).create().startCommand(0, 1).get();
        // The download manager reads its index on its own thread; the service stops once it has.
        waitFor(() -> Shadows.shadowOf(service).isStoppedBySelf());
        assertEquals(1, Shadows.shadowOf(service).getLastForegroundNotificationId());
    }

    /** The intent the app started the service with (the first test of a run also sees the ad SDK's start-up services). */
    private static Intent started(Activity activity, Class<?> service) {
        return Shadows.shadowOf(activity).getAllStartedServices().stream()
                .filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(service.getName())).findFirst().get();
    }

    /** The download database is one per process, as on a device; each test starts without another's downloads. */
    @After
    public void forgetDownloads() {
        DownloadDb.getDb_instance(RuntimeEnvironment.getApplication()).clearAllTables();
    }
}
