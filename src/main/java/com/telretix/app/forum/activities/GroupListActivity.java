/*
 * Shows a searchable, pull-to-refresh list of groups fetched from the server, optionally filtered
 * by the "tutor_id" extra, and turns taps on a group into joining it, opening its feed or creating
 * a new group. callGroupListService loads every list: submitting a search, clearing the search
 * text, pull-to-refresh and refreshList each empty the adapter first and then call it. It stores
 * the newest request in groupListCall so that replies to older requests are ignored. A picked
 * image goes from onActivityResult to UCrop, while all other results are passed on to the open
 * CreateGroupDialog. callRequestJoinGroupApi shows the application-wide progress dialog until the
 * server answers a join.
 */
package com.telretix.app.forum.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.Dialog.CreateGroupDialog;
import com.telretix.app.forum.adapters.GroupAdopter;
import com.telretix.app.forum.model.GroupData;
import com.telretix.app.forum.model.groupBaseResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupListActivity extends AppCompatActivity implements GroupAdopter.GroupListener {
    private RecyclerView groupRecyclerView;
    /**
     * Request code for the gallery chooser; onActivityResult uses it to tell a picked image apart
     * from results meant for the create-group dialog.
     */
    private int PICK_IMAGE_REQ =100;
    private SearchView searchView;
    private GroupAdopter groupAdopter;
    private ProgressBar progressBar;
    private View groupDetail,addBtn,linNoResult;
    public ImageChooser_Crop imageChooser_crop;
    private CreateGroupDialog createGroupDialog;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * Stays 0 when the extra is absent. A nonzero value filters the list request, and a positive
     * value sends active groups to TeacherScreenActivity instead of FeedActivity.
     */
    private int tutor_id;
    /**
     * The most recently issued list request, compared by identity inside the callbacks to drop
     * stale replies.
     */
    private Call<groupBaseResponse> groupListCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        tutor_id = getIntent().getIntExtra("tutor_id",0);
        imageChooser_crop = new ImageChooser_Crop(this);

        groupRecyclerView = findViewById(R.id.group_list);
        pullToRefresh = findViewById(R.id.pull_to_refresh);
        linNoResult = findViewById(R.id.linNoResult);
        // Starts empty; only callGroupListService fills it.
        groupAdopter = new GroupAdopter(new ArrayList<>(),this,this,true);
        groupRecyclerView.setAdapter(groupAdopter);
        searchView = findViewById(R.id.searchView);
        progressBar = findViewById(R.id.top_progress);
        addBtn = findViewById(R.id.add_button);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each tap and kept in the field so onActivityResult can
                // pass later results to it.
                createGroupDialog = new CreateGroupDialog(GroupListActivity.this,GroupListActivity.this);
                createGroupDialog.showDialog();
            }
        });

        progressBar.setVisibility(View.GONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The adapter is emptied first because the response handler only calls addList on
                // it, so old and new results would otherwise mix.
                groupAdopter.clearList();
                callGroupListService(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not search; only clearing the text reloads the unfiltered list, and
                // returning false leaves the default handling in place.
                if (newText.isEmpty()){
                    groupAdopter.clearList();
                    callGroupListService(null);
                }
                return false;
            }
        });


        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves by starting a new FeedActivity rather than returning to whatever screen
                // was underneath.
                finish();
                startActivity(new Intent(GroupListActivity.this,FeedActivity.class));

            }
        });

        TextView title = findViewById(R.id.title);
        title.setText("Group List");

        // Initial unfiltered load; the adapter is still empty here, so no clear is needed.
        callGroupListService(null);

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the top progress bar shows the loading
                // instead.
                pullToRefresh.setRefreshing(false);
                groupAdopter.clearList();
                callGroupListService(null);
            }
        });
        addBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The chooser opens only when checkPermissionResult returns null for this result.
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            Intent galleryIntent = imageChooser_crop.getPickImageChooserIntent();
            if (galleryIntent != null) {
                startActivityForResult(galleryIntent, PICK_IMAGE_REQ);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ){
            if (resultCode == RESULT_OK) {
                try {
                    Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                    if (imageUri != null) {
                        // The crop output is capped at the screen's pixel size, e.g. a 1080x2340
                        // screen gives at most 1080x2340, and the 1:1 aspect ratio makes it square
                        // within that.
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        GroupListActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int height = displayMetrics.heightPixels;
                        int width = displayMetrics.widthPixels;
                        Uri destinationUri = imageChooser_crop.getCropUri();
                        // start UCrop...
                        try{
                            // UCrop reports back under its own request code, which differs from
                            // PICK_IMAGE_REQ, so the cropped image arrives in the else branch
                            // below and goes to the dialog.
                            UCrop.of(imageUri, destinationUri).withMaxResultSize(width, height).withAspectRatio(1f, 1f).start(GroupListActivity.this);
                        }catch (Exception e){
                            Log.e("Error", "er" + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any error while reading the picked image is shown as a toast with its
                    // message.
                    Toast.makeText(GroupListActivity.this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            // Results that are not the gallery pick belong to the create-group dialog; if no
            // dialog was ever opened they are dropped.
            if (createGroupDialog != null)
            createGroupDialog.onActivityResult(requestCode,resultCode,data);
        }
    }
    private void callGroupListService(String query){
        // A tutor_id of 0 is sent as null, so no tutor filter applies, and a null query asks for
        // the unfiltered list.
        Call<groupBaseResponse> postsBaseResponseCall = CommunicationManager.getInstance().getAllGroupList(query,null,tutor_id != 0 ? Integer.valueOf(tutor_id) : null);
        // Only the latest list request may update the adapter; an earlier one is cancelled.
        if (groupListCall != null) {
            groupListCall.cancel();
        }
        // Stored even when offline or when the call is null, so any older pending reply is still
        // treated as stale.
        groupListCall = postsBaseResponseCall;
        // When offline no request is sent: the progress bar is hidden and the list stays as it was
        // cleared, with the no-result view left unchanged.
        if (NetworkUtil.checkNetworkStatus(this)){
            if (postsBaseResponseCall != null) {
                progressBar.setVisibility(View.VISIBLE);
                postsBaseResponseCall.enqueue(new Callback<groupBaseResponse>() {
                    @Override
                    public void onResponse(Call<groupBaseResponse> call, Response<groupBaseResponse> response) {
                        // E.g. submitting "math" and then clearing the text: the first call's
                        // reply compares itself with groupListCall, which now holds the second
                        // call, and returns without touching the views.
                        if (postsBaseResponseCall != groupListCall) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // An empty group list shows the no-result view instead of adding
                            // anything.
                            if (!AppUtils.isEmpty(response.body().getGroupData())) {
                                groupAdopter.addList(response.body().getGroupData());
                                linNoResult.setVisibility(View.GONE);
                            } else {
                                linNoResult.setVisibility(View.VISIBLE);
                            }
                        } else {
                            linNoResult.setVisibility(View.VISIBLE);
                        }
                        // Hidden after both successful and error responses.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<groupBaseResponse> call, Throwable t) {
                        // A cancelled call still reaches onFailure, and this check makes it return
                        // quietly.
                        if (postsBaseResponseCall != groupListCall) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                });
            }
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }


    public void closeActivity() {
        finish();
    }

    public void openGalery() {
        Intent galleryIntent = imageChooser_crop.getPickImageChooserIntent();
        if (galleryIntent != null) {
            startActivityForResult(galleryIntent, PICK_IMAGE_REQ);
        }
    }

    @Override
    public void cardClick(GroupData groupData, int positionValue) {
        // An id of -1 marks a card that opens the create-group dialog instead of standing for a
        // real group.
        if (groupData.getId() == -1){
            createGroupDialog = new CreateGroupDialog(this,this);
            createGroupDialog.showDialog();
        }else {
            // No join status means the user has not joined. Joining a "closed" group sends
            // "requested", and any other type sends "active".
            if (AppUtils.isEmpty(groupData.getJoinStatus())){
                new AlertDialog.Builder(this)
                        .setTitle("Do you what to join the group?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                callRequestJoinGroupApi(groupData,positionValue,Long.valueOf(groupData.getId()).intValue(),
                                        groupData.getType().equalsIgnoreCase("closed") ? "requested" : "active");
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }else {
                // Only the first join-status entry decides what happens.
                if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("requested")){
                    Toast.makeText(this,"Join Request already sent",Toast.LENGTH_SHORT).show();
                }else if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("active")){
                    // The tapped position and group id are saved in Hawk before leaving this
                    // screen.
                    Hawk.put("selectedIndex",positionValue);
                    Hawk.put("selectedId",groupData.getId());
                    Intent startGrp;
                    // Only a positive tutor_id opens the teacher screen, and its value is passed
                    // on as author_id.
                    if (tutor_id > 0){
                        startGrp = new Intent(GroupListActivity.this,TeacherScreenActivity.class);
                        startGrp.putExtra("author_id",tutor_id);
                    }else {
                        startGrp = new Intent(GroupListActivity.this,FeedActivity.class);
                    }
                    // The feed screens get the group id as a string, unlike the detail screen
                    // below.
                    startGrp.putExtra("group_id",
                            String.valueOf(Long.valueOf(groupData.getId()).intValue()));
                    startActivity(startGrp);
                    finish();
                }else {
                    // Any status other than "requested" or "active" opens the create-group dialog.
                    createGroupDialog = new CreateGroupDialog(this,this);
                    createGroupDialog.showDialog();
                }

            }
        }
    }

    @Override
    public void cardLongClick(GroupData groupData, int position) {
        // The detail screen gets the raw id value, not a string.
        startActivity(new Intent(GroupListActivity.this,GroupDetailActivity.class).putExtra("group_id",groupData.getId()));

    }

    @Override
    public void refreshList() {
        groupAdopter.clearList();
        callGroupListService(null);
    }

    private void callRequestJoinGroupApi(final GroupData groupData, final int position, final int id, String status) {
        PathshalaApplication.getInstance().showProgressDialog(GroupListActivity.this);
        // The status sent decides the outcome: "requested" only shows a toast and stays here,
        // while "active" saves the position and opens the group's feed directly.
        CommunicationManager.getInstance().postMemberGroupAction(id,status).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    if (status.equalsIgnoreCase("requested")){
                        Toast.makeText(GroupListActivity.this,"Join Request Sent",Toast.LENGTH_SHORT).show();
                    }else {
                        Hawk.put("selectedIndex",position);
                        Intent startGrp = new Intent(GroupListActivity.this,FeedActivity.class);
                        startGrp.putExtra("group_id",
                                String.valueOf(Long.valueOf(groupData.getId()).intValue()));
                        startActivity(startGrp);
                        finish();
                    }

                    // The progress dialog is dismissed on success, on an error response and on
                    // failure alike.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }else {
                    PathshalaApplication.getInstance().dismissProgressDialog();

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Finishes, opens a new FeedActivity, then lets the default back handling run on this
        // already-finishing activity.
        finish();
        startActivity(new Intent(GroupListActivity.this,FeedActivity.class));
        super.onBackPressed();
    }

    /**
     * Un-clicking a card does nothing here.
     */
    @Override
    public void cardUnClick(GroupData groupData, int position) {
    }
}
