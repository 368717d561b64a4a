/*
 * Lists downloaded documents stored in the DownloadDb Room database and opens one in an external
 * viewer through a FileProvider URI. Each open counts against the document's view limit. The item
 * to delete is chosen by checkbox or long press and held in two shared fields, which the
 * confirmation dialog then acts on. Deletion follows a remote-config flag: either the ExoPlayer
 * download service removes the entry, or the local file is deleted and the DownloadManager request
 * is cancelled. In both cases the database row and the adapter item are then removed. A refresh
 * re-reads the database and, when online, asks the download service to resume downloads.
 */
package com.telretix.app.download.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.ExoplayerDownload.DemoDownloadService;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.download.adopter.OfflineDocAdapter;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssignmentFragment  extends Fragment implements OfflineDocAdapter.OnOfflineItemClickListener {
    /**
     * Together with selectedNumber, this holds the single item picked for deletion. The last
     * checkbox tick or long press replaces any earlier pick.
     */
    private DownloadDocModel selectedDownload ;




    private DownloadDb db_obj;

    private OfflineDocAdapter OfflineDocAdapter;
    private ArrayList<DownloadDocModel> mFilePaths;
    private RecyclerView offlineRecyclerView;

    /**
     * Stores the position plus one, so 0 means nothing is selected. For example, position 0 is
     * stored as 1.
     */
    private int selectedNumber = 0;
    private View noResult;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView refresh;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar offline_toolbar = (Toolbar)view.findViewById(R.id.offline_toolbar);
        offline_toolbar.setVisibility(View.GONE);
        ImageView ofline_toolbar_delete = (ImageView) view.findViewById(R.id.offline_toolbar_delete);
        TextView offline_toolbar_title = (TextView) view.findViewById(R.id.offline_toolbar_title);
        noResult = view.findViewById(R.id.linNoResult);


        offline_toolbar_title.setText(R.string.lbl_offline);

        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipe_to_refresh);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh re-reads the database and stops the spinner once rows come
                // back.
                setUpVideoData();
            }
        });


        db_obj = DownloadDb.getDb_instance(getActivity());

        mFilePaths = new ArrayList<>();
        offlineRecyclerView = (RecyclerView)view.findViewById(R.id.offline_video_recyclerView);
        // The adapter keeps mFilePaths itself. setUpVideoData clears and refills that same list,
        // so the adapter sees each reload.
        OfflineDocAdapter = new OfflineDocAdapter(getActivity(), mFilePaths, this,getActivity());

        offlineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        offlineRecyclerView.setAdapter(OfflineDocAdapter);

        setUpVideoData();

        ofline_toolbar_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, a toast is shown instead of the confirmation dialog.
                if (selectedNumber == 0){
                    Toast.makeText(getActivity(),getResources().getString(R.string.no_video_selected_to_delete), Toast.LENGTH_SHORT).show();

                }
                else {
                    showPlayOrDeleteDialog();
                }
            }
        });

        refresh = view.findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redraws the current rows only; the database is not read again.
                OfflineDocAdapter.notifyDataSetChanged();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_offline_video, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                getActivity().finish();
                return true;

        }

        return false;
    }

    /**
     * Steps run in this order: empty the list, resume service downloads if online, then load every
     * document row from the DAO.
     */
    private void setUpVideoData() {

        mFilePaths.clear();
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            // Starts DemoDownloadService in the foreground and asks it to resume downloads, so
            // document entries may change status after this call.
            DownloadService.sendResumeDownloads(getActivity(),
                    DemoDownloadService.class,
                    true);
        }

        List<DownloadDocModel> downloadDocModels = db_obj.getDownloadDAO().get_all_doc_data();

        if(downloadDocModels != null){
            for (DownloadDocModel d: downloadDocModels){
                Log.d("room","setUpVideoData: "+d.getTitle());
            }

            // noResult is shown for an empty list and hidden again on a later non-empty
            // refresh. A null result leaves the refresh spinner running.
            if (downloadDocModels.size() > 0){
                noResult.setVisibility(View.GONE);
                mFilePaths.addAll(downloadDocModels);
                OfflineDocAdapter.notifyDataSetChanged();
            } else {
                noResult.setVisibility(View.VISIBLE);
            }
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * The removal path is picked by the remote-config flag. Either way, the database row and the
     * adapter item are removed afterwards.
     */
    private void deleteVideo(int video_position){

        Toast.makeText(getActivity(), "Deleted "+ selectedDownload.getTitle(), Toast.LENGTH_SHORT).show();

        if (selectedDownload != null) {
            // With the flag on, the document URL is passed as the download id, so it must match
            // the id the download was first requested under.
            if(RemoteConfig.getExo_player_download_enable())
                DownloadService.sendRemoveDownload(
                        getActivity(),
                        DemoDownloadService.class,
                        selectedDownload.getDocUrl(),
                        true);
            else {
                try {
                    // The file is deleted by its path, then by its canonical path, which differs
                    // when the location goes through a link. Context.deleteFile is then tried with
                    // the bare name, which only reaches the app's private files directory.
                    File toDeleteVideo = new File(selectedDownload.getLocation());
                    if (toDeleteVideo.exists()) {
                        toDeleteVideo.delete();
                        File file = toDeleteVideo.getCanonicalFile();
                        file.delete();
                        if (toDeleteVideo.exists()) {
                            getActivity().getApplicationContext().deleteFile(toDeleteVideo.getName());
                        }
                        Toast.makeText(getActivity(), "Deleted " + selectedDownload.getTitle(), Toast.LENGTH_SHORT).show();
                        getActivity().getApplicationContext().deleteFile(toDeleteVideo.getName());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The DownloadManager request is cancelled by its stored id whether or not a file
                // was found at the location.
                new DownloadMangerUtil(getActivity()).cancelDownload(selectedDownload.getDownloadId());
            }



            // The row is deleted only after the file or service removal. When the adapter is left
            // empty, the no-result view is shown again.
            db_obj.getDownloadDAO().deleteDocKey(selectedDownload);

            OfflineDocAdapter.RemoveItem(selectedDownload);
            if (OfflineDocAdapter.getItemCount() <= 0){
                noResult.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The dialog has only a delete button. Dismissing it any other way leaves the selection as it
     * was.
     */
    private void  showPlayOrDeleteDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("Do you want to delete the file?");

        builder.setPositiveButton(getActivity().getString(R.string.delete_video), (dialog, which) -> {
            if (selectedDownload != null) {
                deleteVideo(selectedNumber);
            }

            dialog.dismiss();

        });


        builder.show();

    }

    /**
     * With the flag on, a video plays only when its status equals "STATUS_SUCCESSFUL", ignoring
     * case, and the URL is handed to the player. Otherwise the local path is handed over once
     * AppUtils reports that URL finished downloading.
     */
    private void playVideo(int videoToPlay_pos,DownloadDocModel videoToPlay){




        Log.d("offline","onOfflineVideoClick: "+videoToPlay.getStatus());
        if(RemoteConfig.getExo_player_download_enable()){
            if(videoToPlay.getStatus().equalsIgnoreCase("STATUS_SUCCESSFUL")) {
                Intent intent = new Intent(getActivity(), FullScreenVideoViewActivity.class);
                intent.putExtra("intro_video", videoToPlay.getDocUrl());
                intent.putExtra("IS_OFFLINE_VIDEO", true);
                startActivity(intent);
            }
            else {
                OfflineDocAdapter.notifyItemChanged(videoToPlay_pos);
                Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();
            }
        }else {


            Log.d("offline","onOfflineVideoClick: "+videoToPlay.getLocation());
            if(AppUtils.isDownloadUrkCompleted(getActivity(),videoToPlay.getDocUrl())){
                Intent intent = new Intent(getActivity(), FullScreenVideoViewActivity.class);
                intent.putExtra("intro_video", videoToPlay.getLocation());
                intent.putExtra("IS_OFFLINE_VIDEO", true);
                startActivity(intent);
            }else {
                Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onOfflineVideoClick(int position, DownloadDocModel docModel) {

        // A limit of 0 or less means no limit. With a limit of 3, a count of 3 is refused, while a
        // count of 2 becomes 3, is saved, and the document opens. The count is saved before
        // opening, so a failed open still uses up a view.
        if(docModel.getDownloadViewLimit() > 0 && docModel.getDownloadViewLimit() <= docModel.getUserDownloadCount()){
            Toast.makeText(getActivity(), "Reached the View count Limit", Toast.LENGTH_SHORT).show();
        }
        else {
            docModel.setUserDownloadCount(docModel.getUserDownloadCount() + 1);
            db_obj.getDownloadDAO().updateDocKey(docModel);
            openDoc(docModel);
        }

    }

    /**
     * The authority is the package name plus ".provider", which has to match a FileProvider
     * declared for this app. Only ActivityNotFoundException is caught here, which covers the case
     * where no installed app can view the file type.
     */
    private void openDoc(DownloadDocModel docModel){
        File file = null;
        try {
            file = new File(docModel.getLocation());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Read permission on the content URI is granted to the receiving viewer, because the
            // file itself lies in this app's storage.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file);
            AppUtils.setIntentType(file.getAbsolutePath(), uri, intent);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.application_not_found),
                    Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Ticking a box records that item. Unticking any box clears the whole selection, so at most
     * one item is selected and the most recent tick wins.
     */
    @Override
    public void onOfflineVideoCheckBox(Boolean isChecked, int position,DownloadDocModel docModel) {
        if (isChecked){
            addTheItemToSelectedList(position,docModel);
        } else {
            removeItemFromSelectedList();
        }
    }

    private void addTheItemToSelectedList(int selected_video_number,DownloadDocModel selectedVideoToDelete) {
        selectedNumber = selected_video_number + 1;
        selectedDownload = selectedVideoToDelete;
    }

    @Override
    public void onOfflineVideoLongClick(int position, DownloadDocModel docModel) {
        // Records the item in the same way as a checkbox tick, then opens the delete confirmation
        // straight away.
        selectedNumber = position + 1;
        selectedDownload = docModel;
        showPlayOrDeleteDialog();
    }

    private void removeItemFromSelectedList() {
        selectedNumber = 0;
        selectedDownload = null;
    }
}
