/*
 * Lists the downloaded videos stored in the Room download table and lets the user play or delete
 * one. onResume reloads the rows into mFilePaths, the list the OfflineAdapter was built on, and
 * then notifies the adapter. The adapter's checkbox and long-click callbacks record a single
 * selection in selectedDownload and selectedNumber. The delete icon and a long click both open a
 * dialog whose delete action removes the database row and the adapter item. The RemoteConfig
 * download flag decides which playback screen opens and whether the file on disk is also deleted.
 */
package com.telretix.app.download.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.account.adapter.OfflineAdapter;
import com.telretix.app.download.Activity.DownloadPlayerActivity;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends Fragment implements OfflineAdapter.OnOfflineItemClickListener {

    /**
     * The list reference given to the adapter; it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<DownloadModel> mFilePaths;
    private String fileNames;

    /**
     * The one item the delete dialog acts on; it is set to null when its checkbox is cleared.
     */
    private DownloadModel selectedDownload;

    /**
     * The selected position plus one, so 0 means nothing is selected; for example, ticking the
     * item at position 2 stores 3.
     */
    private int selectedNumber = 0;
    private View noResult;
    private FirebaseAnalytics mFirebaseAnalytics;
    private DownloadDb db_obj;
    private RecyclerView offlineRecyclerView;
    public OfflineAdapter offlineAdapter;
    private ImageView refresh;

    private SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar offlineToolbar = view.findViewById(R.id.offline_toolbar);
        offlineToolbar.setVisibility(View.GONE);
        ImageView delete = view.findViewById(R.id.offline_toolbar_delete);
        TextView toolbarTitle = view.findViewById(R.id.offline_toolbar_title);
        noResult = view.findViewById(R.id.linNoResult);
        toolbarTitle.setText(R.string.lbl_offline);
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {}
        });

        db_obj = DownloadDb.getDb_instance(getActivity());//getting instance of db created
        mFilePaths = new ArrayList<>();

        offlineRecyclerView = view.findViewById(R.id.offline_video_recyclerView);
        // This fragment is passed in as the click listener, so taps, long clicks and checkbox
        // changes come back to the onOfflineVideo callbacks below.
        offlineAdapter = new OfflineAdapter(getActivity(), mFilePaths, this,getActivity());
        offlineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineRecyclerView.setAdapter(offlineAdapter);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero selection count means no checkbox is ticked, so a toast is shown instead
                // of the dialog.
                if (selectedNumber == 0) {
                    Toast.makeText(getActivity(),
                            getResources().getString(R.string.no_video_selected_to_delete),
                            Toast.LENGTH_SHORT).show();
                } else {
                    showPlayOrDeleteDialog();
                }
            }
        });

        refresh = view.findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only redraws the current list; unlike onResume, it does not reread the
                // database.
                offlineAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.activity_offline_video, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the host activity. Other items return false so the host can
        // handle them.
        if (id == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    /**
     * Reloads all rows from the database and runs from onResume, so downloads that finish while
     * the screen is away show up on return. The no-result view is made visible when the table is
     * empty and hidden again when it has rows.
     */
    private void setUpVideoData() {
        mFilePaths.clear();
        NetworkUtil.checkNetworkStatus(getActivity());
        List<DownloadModel> list = db_obj.getDownloadDAO().get_all_data();
        if (list != null) {
            int dbArraySize = list.size();
            if (dbArraySize > 0) {
                mFilePaths.addAll(list);
                noResult.setVisibility(View.GONE);
                offlineAdapter.notifyDataSetChanged();
            } else {
                noResult.setVisibility(View.VISIBLE);
            }
            // The swipe spinner is stopped only when the query returned a list, empty or not.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The item comes from selectedDownload, not from the position passed in.
     */
    private void deleteVideo(int pos) {
        Toast.makeText(getActivity(),"Deleted " + selectedDownload.getTitle(),Toast.LENGTH_SHORT).show();

        if (selectedDownload != null) {
                // With the download flag off, the file at the stored location is removed from disk
                // and its download request is cancelled by id. With the flag on, only the database
                // row and the list item are removed.
                if(!RemoteConfig.getExo_player_download_enable()){
                    File file = new File(selectedDownload.getLocation());
                    if (file.exists()) {
                        file.delete();

                        try {
                            // The canonical path resolves links and relative parts. If the file
                            // still exists afterwards, Context.deleteFile is tried with its bare
                            // name, which only reaches files in the app's private files directory.
                            file.getCanonicalFile().delete();
                            if (file.exists()) {
                                getActivity().getApplicationContext().deleteFile(file.getName());
                            }
                            Toast.makeText(getActivity(),"Deleted " + selectedDownload.getTitle(),Toast.LENGTH_SHORT).show();

                            getActivity().getApplicationContext().deleteFile(file.getName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    new DownloadMangerUtil(getActivity()).cancelDownload(selectedDownload.getDownloadId());

                }


            // The same model object is passed to the DAO and the adapter. The no-result view comes
            // back when the adapter has no items left.
            db_obj.getDownloadDAO().deleteVideoKey(selectedDownload);
            offlineAdapter.RemoveItem(selectedDownload);
            if (offlineAdapter.getItemCount() <= 0) {
                noResult.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dialog has a single positive button, which deletes selectedDownload and dismisses the
     * dialog. Otherwise it is closed with back or by tapping outside.
     */
    private void showPlayOrDeleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.play_or_delete_video));
        builder.setPositiveButton(
                getActivity().getString(R.string.delete_video),
                (dialog, which) -> {
                    Toast.makeText(getActivity(),"Deleted " + selectedDownload.getFileName(),Toast.LENGTH_SHORT).show();

                    if (selectedDownload != null) {
                        deleteVideo(selectedNumber);

                    }
                    dialog.dismiss();
                });

        builder.show();
    }

    /**
     * Readiness is checked per mode. With the flag off, AppUtils must report the URL's download
     * complete, and DownloadPlayerActivity receives the local path. With it on, the row's status
     * must equal STATUS_SUCCESSFUL, ignoring case, and FullScreenVideoViewActivity receives the
     * URL. Both screens receive the threshold and the offline flag.
     */
    private void playVideo(int pos, DownloadModel item) {
        Log.d("offline", "onOfflineVideoClick: "+item.getStatus());
        if(!RemoteConfig.getExo_player_download_enable()){
            Log.d("offline", "onOfflineVideoClick: "+item.getLocation());

            if(AppUtils.isDownloadUrkCompleted(getActivity(),item.getVideoUrl())){
                Intent playVideoIntent = new Intent(getActivity(), DownloadPlayerActivity.class);
                playVideoIntent.putExtra("videoPath", item.getLocation());
                playVideoIntent.putExtra("videoUrl", item.getVideoUrl());
                playVideoIntent.putExtra("IS_OFFLINE_VIDEO", true);
                playVideoIntent.putExtra("THRESHOLD_COUNT", item.getThreshold());

                startActivity(playVideoIntent);
            } else Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();

        }else {
            if(item.getStatus().equalsIgnoreCase("STATUS_SUCCESSFUL")) {
                Intent playVideoIntent = new Intent(getActivity(), FullScreenVideoViewActivity.class);
                playVideoIntent.putExtra("intro_video", item.getVideoUrl());
                playVideoIntent.putExtra("IS_OFFLINE_VIDEO", true);
                playVideoIntent.putExtra("THRESHOLD_COUNT", item.getThreshold());
                startActivity(playVideoIntent);
            }
            else {
                // The tapped row is rebound so its view is redrawn from the current item.
                offlineAdapter.notifyItemChanged(pos);
                Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onOfflineVideoClick(int pos, DownloadModel file) {
        // The tapped model is saved in Hawk under offline_download_model before playback starts.
        Hawk.put("offline_download_model", file);
        playVideo(pos,file);
    }

    @Override
    public void onOfflineVideoCheckBox(Boolean isChecked, int pos, DownloadModel file) {
        // Only one item is tracked. Ticking another box replaces the selection, and unticking any
        // box clears it, even if a different item was selected.
        if (isChecked) {
            addTheItemToSelectedList(pos, file);
        } else {
            removeItemFromSelectedList();
        }
    }

    private void addTheItemToSelectedList(int pos, DownloadModel file) {

        selectedNumber = pos + 1;
        selectedDownload = file;


    }

    @Override
    public void onOfflineVideoLongClick(int pos, DownloadModel file) {
        // A long click selects the item the same way as ticking it, then opens the delete dialog
        // at once.
        selectedNumber = pos + 1;
        selectedDownload = file;

        showPlayOrDeleteDialog();

    }


    private void removeItemFromSelectedList() {
        selectedNumber = 0;
        selectedDownload = null;




    }

    @Override
    public void onResume() {
        // The adapter first redraws with the current list, then setUpVideoData reloads the rows
        // from the database.
        offlineAdapter.notifyDataSetChanged();
        setUpVideoData();
        super.onResume();
    }
}
