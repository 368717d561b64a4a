/*
 * Shows two lists of ExoPlayer downloads: those the download manager reports as current, and those
 * in its download index whose percent downloaded is above 98. onCreateView fills both lists once.
 * It then starts two self-reposting Handler loops that re-query them, the in-progress list every
 * second and the finished list every five seconds after a first one-second delay. onStart reposts
 * both loops and onStop removes them, so polling runs only while the fragment is started.
 * Pull-to-refresh finishes the host activity and starts it again with its own intent, with
 * transition animations suppressed.
 */
package com.telretix.app.download.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.telretix.app.R;
import com.telretix.app.newdownload.DemoUtil;
import com.telretix.app.newdownload.DownloadData;
import com.telretix.app.newdownload.DownloadedAdapter;
import com.telretix.app.newdownload.DownloadingAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDownloadFragment extends Fragment {

    /**
     * Both handlers use the no-argument constructor, so they post to the looper of the thread that
     * builds the fragment. The view updates done inside the runnables rely on that thread being
     * the main thread.
     */
    Handler handler = new Handler();
    Handler downloadedHandler = new Handler();
    /**
     * Each runnable posts itself again before doing its work, so one pending copy keeps its loop
     * going. Calling removeCallbacks with the same reference stops the loop.
     */
    Runnable runnable,downloadedRunnable;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView downloadedRV,downloadingRV;
    /**
     * The downloaded adapter keeps this same list object. getDownloadedItems clears and refills it
     * in place, so the adapter sees every refresh without being replaced.
     */
    List<DownloadData> downloadedList;
    DownloadedAdapter downloadedAdapter;
    /**
     * Unlike downloadedList, this field is replaced by a fresh list from the manager on every
     * poll, and a new adapter is built around it each time.
     */
    List<Download> downloadingList;
    DownloadingAdapter downloadingAdapter;
    TextView noDownloaded,noDownloading;
    public CourseDownloadFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_course_download, container, false);

        downloadedList = new ArrayList<>();
        downloadingList = new ArrayList<>();

        swipeRefreshLayout = view.findViewById(R.id.swipeto_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restart the host activity without animation
                swipeRefreshLayout.setRefreshing(true);
                getActivity().finish();
                getActivity().overridePendingTransition(0,0);
                startActivity(getActivity().getIntent());
                getActivity().overridePendingTransition(0,0);

            }
        });

        //views
        downloadedRV = view.findViewById(R.id.downloadedRecyclerView);
        downloadingRV = view.findViewById(R.id.downloadingRecyclerView);
        noDownloading = view.findViewById(R.id.noDownloading);

        //recyclerview for downloaded vid
        downloadedRV.setLayoutManager(new LinearLayoutManager(getContext()));
        downloadedAdapter = new DownloadedAdapter(downloadedList, getActivity());
        downloadedRV.setAdapter(downloadedAdapter);

        //recyclerview for currently downloading videos
        getDownloadingItems();
        // On the first creation runnable is still null, so this call does nothing. When the view
        // is created again, it removes the previous loop before the field is overwritten, so two
        // one-second loops cannot run at once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(runnable, 1000);
                getDownloadingItems();
            }
        }, 1000);

        //recyclerview for completely downloaded videos
        getDownloadedItems();
        // The first refresh comes 1000 ms after creation. After that, the 5000 ms repost inside
        // run sets the interval.
        downloadedHandler.postDelayed(downloadedRunnable = new Runnable() {
            @Override
            public void run() {
                downloadedHandler.postDelayed(downloadedRunnable, 5000);
                getDownloadedItems();
            }
        }, 1000);

        return view;
    }

    /**
     * Called once a second while started. An empty result shows the noDownloading label. A new
     * layout manager and adapter are attached on every call, so the list is rebuilt from scratch
     * rather than updated item by item.
     */
    private void getDownloadingItems() {
        downloadingList = DemoUtil.getDownloadManager(getContext()).getCurrentDownloads();
        if(downloadingList.size()==0)
            noDownloading.setVisibility(View.VISIBLE);
        else noDownloading.setVisibility(View.GONE);
        downloadingRV.setLayoutManager(new LinearLayoutManager(getContext()));
        downloadingAdapter = new DownloadingAdapter(downloadingList, getActivity());
        downloadingRV.setAdapter(downloadingAdapter);
    }

    /**
     * Reads every entry in the download index and keeps those that count as finished.
     * downloadedList is emptied first and the adapter is told at once, so rows from the last poll
     * never stay mixed with new ones.
     */
    private void getDownloadedItems() {

        Map<Uri, Download> downloads = new HashMap<>();
        DownloadIndex downloadIndex = DemoUtil.getDownloadManager(getContext()).getDownloadIndex();

        //clear existing items
        downloadedList.clear();
        downloadedAdapter.notifyDataSetChanged();


        // try-with-resources closes the cursor even when reading fails. An IOException is rethrown
        // unchecked, so it surfaces from the handler callback on the main thread.
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
                Log.e("exo",download.getPercentDownloaded()+"");

                // The check is strictly greater than 98. A value of 99.5 counts as finished, while
                // 98.0 and ExoPlayer's unset percentage of -1 do not.
                if(download.getPercentDownloaded()>98){
                    //add item to recyclerview
                    DownloadData downloadData = new DownloadData();
                    downloadData.setUri(download.request.uri);
                    downloadData.setId(download.request.id);
                    downloadData.setDownload(download);
                    downloadedList.add(downloadData);
                    // The adapter is notified once for each added item, not once at the end. An
                    // index with no matching entries leaves the list cleared, and the adapter is
                    // notified of that right after the clear.
                    downloadedAdapter.notifyDataSetChanged();
                }

            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView has already posted both runnables. Removing each one
        // before reposting it leaves exactly one pending copy per loop instead of two.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
        if (downloadedRunnable != null) {
            downloadedHandler.removeCallbacks(downloadedRunnable);
            downloadedHandler.postDelayed(downloadedRunnable, 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart. While the fragment is stopped, neither list is queried.
        handler.removeCallbacks(runnable);
        downloadedHandler.removeCallbacks(downloadedRunnable);
    }
}
