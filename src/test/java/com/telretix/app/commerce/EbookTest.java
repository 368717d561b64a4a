package com.telretix.app.commerce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.telretix.app.R;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.ebook.Model.EbookModel;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.ebook.Activity.ViewAllEBookActivity;
import com.telretix.app.ebook.Worker.EbookViewWorker;
import com.telretix.app.ebook.reader.activity.ReaderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.Backend;

/** E-books: the package list (wishlist, detail), a free book read in the reader and the read report. */
public class EbookTest extends StudentTest {

    @Test
    public void packageListOpensDetailAndWishlists() {
        EbookPackageListActivity a = Robolectric.buildActivity(EbookPackageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EbookPackageListActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
        waitFor(() -> shows(a, "Physics eBook Pack"));
        assertTrue(shows(a, "1200 followers"));
        RecyclerView list = a.findViewById(R.id.recycler_pkg_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_favorite).performClick();
        // The wishlist call is matched by its path and by both parameters, package_id=31 and
        // wishlist=1.
        waitFor(() -> requested("wishlist/ebook?", "package_id=31", "wishlist=1"));
        // The row itself, not its heart icon, opens the detail.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = next(a);
        assertEquals(EBookPackageDtlActivity.class.getName(), detail.getComponent().getClassName());
        // The package id travels as a string extra, "31", not as an int.
        assertEquals("31", detail.getStringExtra("package_id"));
    }

    @Test
    public void viewAllListsThePackageBooks() {
        EBookPackageDtlActivity a = packageDetail("32");
        waitFor(() -> shows(a, "The Mole Concept"));
        a.findViewById(R.id.txt_free_all).performClick();
        Intent all = next(a);
        assertEquals(ViewAllEBookActivity.class.getName(), all.getComponent().getClassName());
        ViewAllEBookActivity v = Robolectric.buildActivity(ViewAllEBookActivity.class, all).setup().get();
        RecyclerView list = v.findViewById(R.id.recycle_ebook);
        // Exactly two rows are expected in package 32's view-all list.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(shows(v, "Motion in a Straight Line"));
    }

    @Test
    public void freeBookOpensInTheReader() throws Exception {
        // a validated network, which WorkManager's CONNECTED constraint waits for
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A new capabilities object starts empty, so both capabilities are added.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Set before the detail screen starts, so the read report's work is not held back waiting
        // for a network.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        EBookPackageDtlActivity a = packageDetail("32");
        waitFor(() -> shows(a, "The Mole Concept"));
        assertTrue(shows(a, "Chemistry Starter Notes"));
        RecyclerView free = a.findViewById(R.id.recycler_free_test);
        // The reader is not started on the click itself, so its intent is waited for below.
        free.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_read).performClick();
        Intent[] reader = new Intent[1];
        waitFor(() -> (reader[0] = next(a)) != null);
        assertEquals(ReaderActivity.class.getName(), reader[0].getComponent().getClassName());
        ReaderActivity r = Robolectric.buildActivity(ReaderActivity.class, reader[0]).setup().get();
        assertTrue(shows(r, "One mole contains 6.022"));
        // downloaded through the signed link to the object storage (its stand-in), byte for byte
        EbookModel book = EbookHawk.getEbookModel().getEbook();
        // The path is Backend.start() followed by the storage host and object path, then the
        // signed link's query after '?'.
        assertTrue(book.getNewFilePath().startsWith(Backend.start() + "/mps.sgp1.digitaloceanspaces.com/prod/ebooks/mole-concept.txt?"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/mps.sgp1.digitaloceanspaces.com/prod/ebooks/mole-concept.txt")),
                Files.readAllBytes(Paths.get(book.getStoredPath())));
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // The report is queued under the worker's class name as its tag, and only the first
        // entry's SUCCEEDED state counts. get() throws checked exceptions, which the lambda turns
        // into assertion failures.
        waitFor(() -> {
            try {
                List<WorkInfo> infos = work.getWorkInfosByTag(EbookViewWorker.class.getName()).get();
                return !infos.isEmpty() && infos.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void readerWithoutADownloadedBookSaysSoAndCloses() {
        // No book has been downloaded and no extras are given, so the reader must close during
        // setup with a toast.
        ReaderActivity r = Robolectric.buildActivity(ReaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)).setup().get();
        assertTrue(r.isFinishing());
        assertEquals(r.getString(R.string.ebook_not_found), toast());
    }
}
