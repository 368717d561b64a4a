/*
 * Shows the e-books recorded as downloaded and lets the user pull to reload them. The downloaded
 * map comes from EbookHawk. For each key, a disk task loads that book from EbookDatabase and posts
 * it to the adapter on the main thread, so items are added as each query finishes. A pull to
 * refresh clears the adapter and starts the same load again. A long click shows the empty view
 * once the adapter has no items.
 */
package com.telretix.app.download.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.download.adopter.OfflineEbookAdapter;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.database.AppExecutors;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EbookFragment extends Fragment implements OfflineEbookAdapter.ClickListener {

    private List<EbookBaseModel> ebookBaseModelList;
    private RecyclerView offlineRecyclerView;
    private OfflineEbookAdapter offlineEbookAdapter;
    private View noResult;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar offlineToolbar = view.findViewById(R.id.offline_toolbar);
        offlineToolbar.setVisibility(View.GONE);
        ImageView delete = view.findViewById(R.id.offline_toolbar_delete);
        TextView toolbarTitle = view.findViewById(R.id.offline_toolbar_title);
        noResult = view.findViewById(R.id.linNoResult);
        toolbarTitle.setText(R.string.lbl_offline);
        ebookBaseModelList = new ArrayList<>();

        offlineRecyclerView = view.findViewById(R.id.offline_video_recyclerView);
        offlineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineEbookAdapter = new OfflineEbookAdapter(getActivity(), ebookBaseModelList, getActivity(), this);
        offlineRecyclerView.setAdapter(offlineEbookAdapter);

        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, because loading runs on other threads and
                // reports no completion here.
                swipeRefreshLayout.setRefreshing(false);
                // Clearing first keeps a reload from appending the same books a second time.
                offlineEbookAdapter.clearData();
                getData();
            }
        });

        getData();

    }

    private void getData() {

        // The keys are the e-book ids looked up in the database; the values are not read here.
        final HashMap<Integer, Integer> downloadedEbookList = EbookHawk.getDownloadedEbookList();

        // With an empty map, the no-result view is shown and no task is queued.
        if (downloadedEbookList.size()>0) {
            for (Map.Entry<Integer, Integer> map : downloadedEbookList.entrySet()) {
                AppExecutors.getInstance().diskIO().execute(()->{

                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    // The database read happens on the disk executor, off the main thread. Each
                    // task handles one id from the map.
                    EbookBaseModel ebookBaseModel = EbookDatabase.getInstance(activity).ebookDao().getEbook(map.getKey());
                    // Adapter changes must happen on the main thread, so the result is posted back
                    // to it. getActivity() returns null once the fragment is detached, so a late
                    // task skips its work.
                    activity.runOnUiThread(()->offlineEbookAdapter.addData(ebookBaseModel));
                });
            }
        } else noResult.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_offline_video, container, false);
    }


    @Override
    public void onClick() {

    }

    @Override
    public void onLongClick() {
        // After a long click, the empty view is shown only when the adapter reports no remaining
        // items.
        if (offlineEbookAdapter.getItemCount() <= 0) {
            noResult.setVisibility(View.VISIBLE);
        }
    }
}
