package com.telretix.app.forum.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityGroupDetailBinding;
import com.telretix.app.databinding.DialogAddMorePostBinding;
import com.telretix.app.databinding.DialogPostQuestionAddMorePostBinding;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.forum.Dialog.AddMemberGroupDialog;
import com.telretix.app.forum.Dialog.CreateGroupDialog;
import com.telretix.app.forum.Groups.MemberFragment;
import com.telretix.app.forum.Groups.PostFragment;
import com.telretix.app.forum.Groups.RefreshLsitener;
import com.telretix.app.forum.Groups.RequestFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.forum.model.GroupDetailBaseResponse;
import com.telretix.app.forum.model.GroupDetails;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.RetrofitPathshalaApi;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The page of one group: its details, join/leave, and tabs for the group's posts, its members and
 * (for admins) the pending join requests. Opened with a "group_id" (long) extra, or with a
 * "group_code" extra from a shared group link, where "is_from_notification" makes back lead to the
 * forum.
 */
public class GroupDetailActivity extends AppCompatActivity implements RefreshLsitener, DynamicLinkListener {
    private static final int PICK_IMAGE_REQ = 100;
    private ActivityGroupDetailBinding binding;
    public ImageChooser_Crop imageChooser_crop;
    private CreateGroupDialog createGroupDialog;
    private long groupId;
    private String groupCode;
    private boolean isFromNotification;
    private GroupDetails groupDetails;
    private boolean isAdmin, isOwner, isCreatePage;
    private PostFragment postFragment;
    private MemberFragment memberFragment;
    private RequestFragment requestFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        groupId = getIntent().getLongExtra("group_id", 0);
        groupCode = getIntent().getStringExtra("group_code");
        isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);
        imageChooser_crop = new ImageChooser_Crop(this);

        binding.include11.title.setText("Group Details");
        binding.include11.backPress.setOnClickListener(v -> onBackPressed());
        binding.include11.shareGroup.setOnClickListener(v -> shareGroup());
        binding.include11.editGroup.setOnClickListener(v -> editGroup());
        binding.include11.deleteGroup.setOnClickListener(v -> confirmDeleteGroup());
        binding.dropUp.setOnClickListener(v -> showDetails(false));
        binding.dropDown.setOnClickListener(v -> showDetails(true));
        binding.joinLeaveGroup.setOnClickListener(v -> joinLeaveClick());
        binding.addMember.setOnClickListener(v -> openAddMemberDialog());
        binding.feedAddThings.setOnClickListener(v -> dialogAddMore());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setVisibility(View.GONE);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the details reload behind the progress dialog.
            binding.pullToRefresh.setRefreshing(false);
            loadGroupDetails(true);
            reloadPosts();
            if (memberFragment != null) memberFragment.refresh();
            if (requestFragment != null) requestFragment.refresh();
        });
        loadGroupDetails(true);
    }

    /**
     * A group link names the group by its code; once loaded, the id is used for every later call.
     */
    private void loadGroupDetails(boolean showProgress) {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitPathshalaApi webService = CommunicationManager.getInstance().getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
        if (webService == null) {
            return;
        }
        Call<GroupDetailBaseResponse> call = !AppUtils.isEmpty(groupCode) ? webService.getGroupDetails(groupCode) : webService.getGroupDetailsById(groupId);
        if (showProgress) PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<GroupDetailBaseResponse>() {
            @Override
            public void onResponse(Call<GroupDetailBaseResponse> call, Response<GroupDetailBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null && response.body().getGroupDetails() != null) {
                    groupDetails = response.body().getGroupDetails();
                    groupId = groupDetails.getId();
                    groupCode = null;
                    showGroup();
                } else {
                    Toast.makeText(GroupDetailActivity.this, "Group not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GroupDetailBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("GroupDetail", "onFailure: " + t.getMessage());
            }
        });
    }

    private void showGroup() {
        isOwner = groupDetails.getIsOwner() > 0;
        isAdmin = isOwner || groupDetails.getIsAdmin() > 0;
        String status = AppUtils.isEmpty(groupDetails.getJoinStatus()) ? null : groupDetails.getJoinStatus().get(0).getStatus();
        boolean isMember = isOwner || "active".equalsIgnoreCase(status);
        boolean isClosed = "closed".equalsIgnoreCase(groupDetails.getType());

        binding.tvTitle.setText(groupDetails.getTitle());
        binding.titleView.setText(groupDetails.getTitle());
        binding.type.setText(isClosed ? "Closed Group" : "Open Group");
        binding.lockImage.setImageResource(isClosed ? R.drawable.ic_lock_close : R.drawable.ic_lock_open);
        binding.members.setText(groupDetails.getMembersCount() + (groupDetails.getMembersCount() == 1 ? " Member" : " Members"));
        binding.description.setText(groupDetails.getDescription());
        binding.code.setText("Group Code: " + groupDetails.getCode());
        binding.code.setVisibility(AppUtils.isEmpty(groupDetails.getCode()) ? View.GONE : View.VISIBLE);
        binding.createdDate.setText(DateFormatUtil.getDate(groupDetails.getCreatedAt()));
        if (groupDetails.getImageUrl() != null) {
            Glide.with(this).load(groupDetails.getImageUrl()).placeholder(R.drawable.ic_groups).into(binding.groupImage);
            Glide.with(this).load(groupDetails.getImageUrl()).placeholder(R.drawable.ic_groups).into(binding.profileView);
        }

        // The owner cannot leave the group; others join, wait on a request, or leave.
        binding.joinLeaveGroup.setVisibility(isOwner ? View.GONE : View.VISIBLE);
        if (status == null || !"active".equalsIgnoreCase(status) && !"requested".equalsIgnoreCase(status)) {
            binding.joinLeaveGroup.setText(isClosed ? "Request to Join" : "Join Group");
        } else if ("requested".equalsIgnoreCase(status)) {
            binding.joinLeaveGroup.setText("Request Sent");
        } else {
            binding.joinLeaveGroup.setText("Leave Group");
        }
        // Members of an open group and admins of any group may bring in new members.
        boolean canAddMember = isMember && (isAdmin || !isClosed);
        binding.addMember.setVisibility(canAddMember ? View.VISIBLE : View.GONE);
        binding.include11.editGroup.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        binding.include11.deleteGroup.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        binding.feedAddThings.setVisibility(isMember ? View.VISIBLE : View.GONE);

        // The tabs are built once, as soon as the user may see the group's content.
        if (postFragment == null && (isMember || groupDetails.isAccessGranted())) {
            setupTabs(canAddMember);
        }
    }

    private void setupTabs(boolean canAddMember) {
        int id = (int) groupId;
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        postFragment = new PostFragment(id, groupDetails.getCategoryId(), canAddMember, this);
        memberFragment = new MemberFragment(id, isAdmin, isOwner, this);
        adapter.addFragment(postFragment, "Posts");
        adapter.addFragment(memberFragment, "Members");
        if (isAdmin) {
            requestFragment = new RequestFragment(id, isAdmin, isOwner, this);
            adapter.addFragment(requestFragment, "Requests");
        }
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Detaching and attaching the posts page rebuilds its view, which loads its first page again.
     */
    private void reloadPosts() {
        if (postFragment != null && postFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().detach(postFragment).commitNow();
            getSupportFragmentManager().beginTransaction().attach(postFragment).commitNow();
        }
    }

    private void showDetails(boolean show) {
        binding.bigContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.smallContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void joinLeaveClick() {
        if (groupDetails == null) return;
        String status = AppUtils.isEmpty(groupDetails.getJoinStatus()) ? null : groupDetails.getJoinStatus().get(0).getStatus();
        if (status == null || !"active".equalsIgnoreCase(status) && !"requested".equalsIgnoreCase(status)) {
            // A closed group takes a request that an admin approves; an open one is joined at once.
            boolean isClosed = "closed".equalsIgnoreCase(groupDetails.getType());
            confirm("Do you what to join the group?", () -> callGroupAction(isClosed ? "requested" : "active",
                    isClosed ? "Join Request Sent" : "You joined the group"));
        } else if ("requested".equalsIgnoreCase(status)) {
            Toast.makeText(this, "Join Request already sent", Toast.LENGTH_SHORT).show();
        } else {
            confirm("Do you want to leave the group?", () -> callGroupAction("deleted", "You left the group"));
        }
    }

    private void callGroupAction(String status, String message) {
        Call<Object> call = CommunicationManager.getInstance().postMemberGroupAction((int) groupId, status);
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) return;
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    Toast.makeText(GroupDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    loadGroupDetails(true);
                } else {
                    Toast.makeText(GroupDetailActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(GroupDetailActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void confirmDeleteGroup() {
        confirm("Do you want to delete this group?", () -> {
            RetrofitPathshalaApi webService = CommunicationManager.getInstance().getInstanceRetrofit("FORUM_DATA", true, null, PathshalaApplication.getInstance().getToken());
            if (webService == null || !NetworkUtil.checkNetworkStatus(this)) return;
            PathshalaApplication.getInstance().showProgressDialog(this);
            webService.postDeleteGroup((int) groupId).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    if (response.isSuccessful()) {
                        Toast.makeText(GroupDetailActivity.this, "Group deleted", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(GroupDetailActivity.this, "Group not deleted", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(GroupDetailActivity.this, "Group not deleted", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    private void confirm(String title, Runnable onYes) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setPositiveButton("Yes", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    onYes.run();
                })
                .setNegativeButton("No", (DialogInterface dialog, int which) -> dialog.dismiss())
                .create().show();
    }

    private void editGroup() {
        if (groupDetails == null) return;
        createGroupDialog = new CreateGroupDialog(this, this, true, (int) groupId, groupDetails.getCategoryId(),
                groupDetails.getTitle(), groupDetails.getDescription(), groupDetails.getType(), groupDetails.getImageUrl());
        createGroupDialog.showDialog();
    }

    private void openAddMemberDialog() {
        if (groupDetails == null) return;
        new AddMemberGroupDialog(this, (int) groupId, groupDetails.getCategoryId(), data -> {
            if ((Boolean) data) {
                Toast.makeText(this, "Members added", Toast.LENGTH_SHORT).show();
                refresh(true, true);
            }
        }, this).showDialog();
    }

    private void shareGroup() {
        if (groupDetails == null || AppUtils.isEmpty(groupDetails.getCode())) return;
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            DynamicLinkPresenter presenter = new DynamicLinkUtil();
            presenter.Initialise(this);
            presenter.SetGroupUrl(groupDetails.getCode());
            presenter.GenerateDynamicLink();
        }
    }

    /**
     * The post types offered in the group, as in the forum's groups tab; each create screen gets
     * the group id, and the posts reload when the user comes back.
     */
    private void dialogAddMore() {
        int id = (int) groupId;
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogAddMorePostBinding sheet = DialogAddMorePostBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        dialog.show();
        sheet.crossAddMorePost.setOnClickListener(v -> dialog.dismiss());
        sheet.llShareInformationAddPost.setOnClickListener(v -> {
            startCreatePage(new Intent(this, ShareInformationActivity.class).putExtra("group_id", id));
            dialog.dismiss();
        });
        sheet.llCreatePoll.setOnClickListener(v -> {
            startCreatePage(new Intent(this, CommonPostQuestionActicvity.class).putExtra("isMCQQuestion", true)
                    .putExtra("group_id", id).putExtra("is_poll", true));
            dialog.dismiss();
        });
        sheet.llAskADoubtAddPost.setOnClickListener(v -> {
            startCreatePage(new Intent(this, AskDoubtActivity.class).putExtra("group_id", id));
            dialog.dismiss();
        });
        sheet.llAsADoubtAddPost.setOnClickListener(v -> {
            dialog.dismiss();
            dialogChooseQuestionType(id);
        });
    }

    private void dialogChooseQuestionType(int id) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogPostQuestionAddMorePostBinding sheet = DialogPostQuestionAddMorePostBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        dialog.show();
        sheet.llMcqAddPost.setOnClickListener(v -> {
            startCreatePage(new Intent(this, CommonPostQuestionActicvity.class).putExtra("isMCQQuestion", true).putExtra("group_id", id));
            dialog.dismiss();
        });
        // Without "isMCQQuestion" the same screen posts a multiple-response question.
        sheet.llMrqAddPost.setOnClickListener(v -> {
            startCreatePage(new Intent(this, CommonPostQuestionActicvity.class).putExtra("group_id", id));
            dialog.dismiss();
        });
        sheet.llTrueFalseAddPost.setOnClickListener(v -> {
            startCreatePage(new Intent(this, TrueFalsePostQuestionActivity.class).putExtra("group_id", id));
            dialog.dismiss();
        });
    }

    private void startCreatePage(Intent intent) {
        isCreatePage = true;
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCreatePage) {
            isCreatePage = false;
            reloadPosts();
        }
    }

    /**
     * Called by the member, request and add-member pages: reload means the members changed, so the
     * member list and the member count are fetched again.
     */
    @Override
    public void refresh(boolean reload, boolean updateEmptyState) {
        if (reload && memberFragment != null) {
            memberFragment.refresh();
        }
        loadGroupDetails(false);
    }

    public void openGalery() {
        Intent galleryIntent = imageChooser_crop.getPickImageChooserIntent();
        if (galleryIntent != null) {
            startActivityForResult(galleryIntent, PICK_IMAGE_REQ);
        }
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null result means every permission was granted, so the picker opens.
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            openGalery();
        }
    }

    /**
     * The picked image is cropped square first; the crop result, like any other result, goes to
     * the open edit dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                    if (imageUri != null) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        UCrop.of(imageUri, imageChooser_crop.getCropUri())
                                .withMaxResultSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                                .withAspectRatio(1f, 1f).start(this);
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (createGroupDialog != null) {
            createGroupDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void OnDynamicLinkSuccessListener(String link) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey join my group at: " + link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onBackPressed() {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Opened from a link or notification there is no screen below, so back leads to the forum.
        if (isFromNotification) {
            startActivity(new Intent(this, FeedActivity.class));
        }
        super.onBackPressed();
    }
}
