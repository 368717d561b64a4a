/*
 * Backs the YouTube live screen and the fragments it hosts. onCreate reads notification extras
 * from the launching Intent and, unless the YouTube-notification flag is set, loads the snippet
 * list, index, class type and channel id from the shared YoutubeDataHolder before inflating the
 * layout. Hosted fragments read that state back through the getters. downloadFile checks storage
 * permissions; when they are missing it requests them, saves the pending download and returns, and
 * onRequestPermissionsResult replays it. The dynamic link callbacks close the app-wide progress
 * dialog, and the success callback also starts a plain-text share of the link.
 */
package com.telretix.app.youtube.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DownloadWrapper;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;
import com.telretix.app.youtube.fragment.UpdateYoutubeLiveActivityFragment;

import java.util.ArrayList;

public class YoutubeLiveActivity extends AppCompatActivity implements DynamicLinkListener {

    /**
     * Starts empty and is replaced by the holder's list only on the non-notification path.
     */
    ArrayList<YoutubeSnippet> youtubeSnippets = new ArrayList<>();
    String mChannelId;
    YoutubeSnippet mSnippet;
    boolean mIsClassTypeScheduled, mIsFromNotification;
    /**
     * Read from holder key "index" (default 0); fragments can move it later through setIndex.
     */
    int index;
    private FirebaseAnalytics mFirebaseAnalytics;
    public String youtube_title;
    public String quiz_id;
    public String course_id;
    public String download_url;


    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }


    public String channel_id;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    /**
     * Pending download arguments, written only when a permission request is issued and read back
     * when its result arrives. Only one pending download is kept, so a second call before the
     * result overwrites the first.
     */
    String mFilename;
    private boolean mIsDocumentForDownload;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE=100;
    private AsyncListener mAsyncListenerForDownload;
    String push_notify_video_id;

    public String getPush_notify_video_id() {
        return push_notify_video_id;
    }

    public void setPush_notify_video_id(String push_notify_video_id) {
        this.push_notify_video_id = push_notify_video_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        NotificationFirebaseUtil.callNotificationRead(this);

        mIsFromNotification = getIntent().getBooleanExtra("push_notification", false);
        mIsFromNotification = getIntent().getBooleanExtra("notification_scrn", false);
        youtube_title = getIntent().getStringExtra("VIDEO_TITLE");
        quiz_id = getIntent().getStringExtra("NOTIFICATION_QUIZ_ID");
        course_id = getIntent().getStringExtra("NOTIFICATION_COURSE_ID");
        download_url = getIntent().getStringExtra("NOTIFICATION_DOWNLOAD_URL");
        channel_id=getIntent().getStringExtra("CHANNEL_ID");
        push_notify_video_id=getIntent().getStringExtra("VIDEO_NOTIFICATION_ID");

        // On the notification path the holder is not read, so the fields keep their declared
        // defaults: an empty list, index 0, class type false and a null channel id.
        if (getIntent().getBooleanExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", false)) {
            mIsFromNotification = true;
        } else {

            // Each retrieve supplies its own fallback, so a missing key yields an empty list, 0,
            // true and "". Because of this, class type defaults to true here but to false on the
            // notification path.
            youtubeSnippets = (ArrayList<YoutubeSnippet>) YoutubeDataHolder.getInstance()
                    .retrieve("youtubeResponseParam", new ArrayList<YoutubeSnippet>());
            index = (int) YoutubeDataHolder.getInstance().retrieve("index", 0);
            mIsClassTypeScheduled = (boolean) YoutubeDataHolder.getInstance().retrieve("classesType", true);
            mChannelId = (String) YoutubeDataHolder.getInstance().retrieve("channelId", "");
        }

        // All state is assigned before setContentView, so any view or fragment inflated from this
        // layout that calls the getters during inflation already sees it.
        setContentView(R.layout.activity_youtube_live);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back rotates to sensor portrait and stays on the screen; a second back
        // press in portrait leaves normally.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int _index) {
        index = _index;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public boolean getClassesType() {
        return mIsClassTypeScheduled;
    }

    public boolean isLaunchedFromNotification() {
        return mIsFromNotification;
    }

    public ArrayList<YoutubeSnippet> getYoutubeSnippets() {
        return youtubeSnippets;
    }

    public YoutubeSnippet getYoutubeSnippet() {
        return mSnippet;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The pending filename, document flag and listener saved before the request are
            // replayed here only when every requested permission was granted, and this retry is
            // always marked as a YouTube document.
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // An empty result array (a cancelled request) counts as not granted. For example,
                // [GRANTED, DENIED] ANDs down to false, so nothing is replayed.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults)
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                // retry the pending download
                if (granted)
                    downloadFile(mFilename, mIsDocumentForDownload, mAsyncListenerForDownload,true);
                break;
        }
    }
    /**
     * Below API 23 no runtime check is made and the download starts at once. Any exception thrown
     * inside is caught, and the fragment is then not told that a download started.
     */
    public void downloadFile(String Filename, boolean isDocument, AsyncListener<Boolean> asyncListener, boolean isYoutubeDoc) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If either permission is missing, both are requested together.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // request the missing permissions
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                        // The isYoutubeDoc argument is not saved; the replay always passes true.
                        this.mFilename = Filename;
                        this.mIsDocumentForDownload = isDocument;
                        this.mAsyncListenerForDownload = asyncListener;
                    }
                    return;
                }
            }
            // Only the part after the last "/" is used as the file name, so "docs/notes/a.pdf"
            // becomes "a.pdf", and a name without "/" is passed whole.
            String fileName[] = Filename.split("/");

            // The ResponseListener passed here ignores its result; the caller's asyncListener is
            // passed through unchanged.
            DownloadWrapper.downloadFile(null, this, fileName[fileName.length - 1], isDocument, asyncListener, new ResponseListener() {

                @Override
                public void onResponse(Object result) {

                }
            }, isYoutubeDoc);
            // The fragment is looked up by container id and told about the download after the call
            // is made; a null lookup skips the notice.
            UpdateYoutubeLiveActivityFragment fragment = (UpdateYoutubeLiveActivityFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
            if (fragment != null)
                fragment.downloadStarted();
        } catch (Exception e) {
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called and onCreate does not run again, so getIntent() still returns
        // the first Intent and the extras read in onCreate stay as they were.
        super.onNewIntent(intent);
    }

    @Override
    public void OnDynamicLinkSuccessListener(String link) {
        // The progress dialog is dismissed in both callbacks, so it closes whether link creation
        // succeeds or fails.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
