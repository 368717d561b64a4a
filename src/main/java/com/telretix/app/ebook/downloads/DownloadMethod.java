package com.telretix.app.ebook.downloads;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.database.AppExecutors;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;

import java.io.File;

/**
 * Downloads an e-book file into the app's private storage, records it as downloaded (EbookHawk and
 * the e-book database) and hands the stored model back; deletes a stored file.
 */
public class DownloadMethod {

    public interface DownloadListener {
        /**
         * Called on the main thread with the stored EbookBaseModel once the file is on disk.
         */
        void onDownloaded(Object data);
    }

    /**
     * The listener is called only on success. On error the user sees a toast and nothing is
     * recorded.
     */
    public static void downloadEbook(Activity context, EbookBaseModel ebookBaseModel, DownloadListener listener) {
        String url = downloadUrl(ebookBaseModel);
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "This eBook can't be downloaded right now", Toast.LENGTH_SHORT).show();
            return;
        }
        // Books live under the app's private files directory and are removed with the app.
        File dir = new File(context.getFilesDir(), "ebooks");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String lastSegment = Uri.parse(url).getLastPathSegment();
        // The ebook id prefix keeps two books with the same file name apart, e.g. 42_book.epub.
        // The extension of the last segment decides how the reader opens the file.
        String fileName = ebookBaseModel.getEbookId() + "_" + (lastSegment != null ? lastSegment : "ebook");
        PathshalaApplication.getInstance().showProgressDialog(context);
        PRDownloader.download(url, dir.getAbsolutePath(), fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // The stored path is set before the database insert so that the row carries it.
                ebookBaseModel.getEbook().setStoredPath(new File(dir, fileName).getAbsolutePath());
                EbookHawk.addDownloadedEbook(ebookBaseModel);
                // The insert runs on the disk thread, and the listener is called at once, possibly
                // before the row is written.
                AppExecutors.getInstance().diskIO().execute(() ->
                        EbookDatabase.getInstance(context).ebookDao().insertEbook(ebookBaseModel));
                listener.onDownloaded(ebookBaseModel);
            }

            @Override
            public void onError(Error error) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(context, "eBook download failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes the stored file of a downloaded book; a book without a stored file is left alone.
     */
    public static void deleteFile(EbookBaseModel ebookBaseModel) {
        if (ebookBaseModel != null && ebookBaseModel.getEbook() != null
                && ebookBaseModel.getEbook().getStoredPath() != null) {
            File file = new File(ebookBaseModel.getEbook().getStoredPath());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The signed link made for the book.
     */
    private static String downloadUrl(EbookBaseModel ebookBaseModel) {
        if (ebookBaseModel.getEbook() == null) {
            return null;
        }
        // Null or empty here means the book cannot be downloaded.
        return ebookBaseModel.getEbook().getNewFilePath();
    }
}
