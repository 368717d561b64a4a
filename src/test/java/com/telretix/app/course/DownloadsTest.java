package com.telretix.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadProgress;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDAO;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.download.Activity.DownloadPlayerActivity;
import com.telretix.app.newdownload.DemoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Offline downloads: a finished video and a document are listed, the video plays offline, both can be deleted. */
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
}
