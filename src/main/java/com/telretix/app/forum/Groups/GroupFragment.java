/*
 * Shows a group feed: a strip of group cards loaded from the server and, below it, a paged list of
 * posts limited to the selected group. The host screen is either FeedActivity or
 * TeacherScreenActivity. It comes in through a constructor or is recovered in onCreate, and it
 * supplies the image chooser and image-tap handling. A spinner choice or a swipe calls
 * getLatestData, which clears both lists and runs callGroupListService; that call then starts
 * callGetFeedListService for page 1, and scrolling fetches further pages. The shared fields page,
 * isLoading, isLastPage, TOTAL_PAGE and groupId decide which page and which group each feed
 * request asks for, so every reload path resets them before it calls the server.
 */
package com.telretix.app.forum.Groups;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.forum.Dialog.CreateGroupDialog;
import com.telretix.app.forum.activities.AskDoubtActivity;
import com.telretix.app.forum.activities.CommonPostQuestionActicvity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.forum.activities.GroupListActivity;
import com.telretix.app.forum.activities.ShareInformationActivity;
import com.telretix.app.forum.activities.TrueFalsePostQuestionActivity;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.adapters.GroupAdopter;
import com.telretix.app.forum.model.GroupData;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.groupBaseResponse;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for four sources: feed item actions from FeedPageAdapterNew, category taps
 * from CustomSpinnerAdapter, group card taps from GroupAdopter, and filter results from
 * CommonFilterDialog.
 */
public class GroupFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface, CustomSpinnerAdapter.HomeCategoryListener, GroupAdopter.GroupListener, CommonFilterDialog.CommonFilterDialogInterface {
    private ProgressBar topProgressBar, bottomProgressBar;
    private RecyclerView recyclerView;
    private View txt_no_data_found;
    private SwipeRefreshLayout swipe_to_refresh;
    private View viewAll;
    private Spinner catg_sel_spinner;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private View groupContainer;
    private RecyclerView groupRecyclerView;
    private TextView empty;
    boolean isCategoryRefresh = true;
    /**
     * While true, the next spinner selection reloads data here without calling
     * refreshListerner.refresh. This keeps the automatic selection made after SetPreference (or
     * one asked for by refreshPreference) from refreshing the host again. onItemSelected clears it
     * after its first run.
     */
    boolean isRefreshPreference = true;
    /**
     * Preference id that SetPreference last read from the application. It is compared with the
     * current id to set isCategoryRefresh, and matched against the id list to find the spinner
     * position.
     */
    private Integer sel_preferenceId = null;
    private FeedPageAdapterNew mfeedPageAdapterNewObj;
    private List<GroupData> groupDataList = new ArrayList<>();
    private GroupAdopter groupAdopter;
    private int PICK_IMAGE_REQ = 100;
    private CreateGroupDialog createGroupDialog;
    /**
     * Selected card position after cardClick's shift by one, or -1 after a reload, an unselect or
     * a new category.
     */
    private Integer selectedIndex = -1;
    private Long selectedId = 0L;
    private String selectedOption;
    private boolean isCreatePage;
    /**
     * Page number of the next feed request. getLatestData and the other reload paths set it to 1,
     * and loadMoreItems raises it by one.
     */
    private int page = 0;
    /**
     * Starts as true, so the scroll listener fetches nothing until a reload sets it to false. It
     * returns to false when a feed response arrives.
     */
    private boolean isLoading = true;
    private boolean isNotificationData = false;
    /**
     * groupId -1 means no group is selected, and the add-post button then only shows a toast.
     * postId is used only together with isNotificationData.
     */
    private int groupId = -1, postId;
    /**
     * Nothing in this class reassigns it. While it stays true, the "Create Group" card (id -1) is
     * never inserted and the stored card positions are not shifted.
     */
    private boolean disableCreate = true;
    private boolean isViewALLPage;
    /**
     * Number of feed pages, computed from total and per_page in each successful feed response and
     * returned to the scroll listener.
     */
    private int TOTAL_PAGE;
    private RefreshListerner refreshListerner;
    private TeacherScreenActivity teacherScreenActivity;
    private int tutor_id;
    private FeedActivity feedActivity;
    private boolean isLastPage;
    private boolean isFromTutorScreen;
    /**
     * Index of the selected group card that the strip scrolls to after loading. It is 0 when no
     * card matches groupId.
     */
    private int scrollPosition;
    private View noPostImage;

    /**
     * Used by the tutor screen. A positive tutor_id limits the group list to that tutor and turns
     * off swipe-to-refresh in initView.
     */
    public GroupFragment(RefreshListerner refreshListerner, TeacherScreenActivity teacherScreenActivity, int tutor_id, boolean isFromTutorScreen) {
        this.refreshListerner = refreshListerner;
        this.teacherScreenActivity = teacherScreenActivity;
        this.tutor_id = tutor_id;
        this.isFromTutorScreen = isFromTutorScreen;

    }

    /**
     * The system recreates the fragment through this constructor. onCreate then restores the host
     * references and ids that the other constructors would have set.
     */
    public GroupFragment() {
    }

    public GroupFragment(RefreshListerner refreshListerner, FeedActivity feedActivity) {
        this.refreshListerner = refreshListerner;
        this.feedActivity = feedActivity;
    }

    /**
     * Same as the tutor constructor, but it also preselects groupId. The first group load
     * highlights that card and filters the feed by it, provided access is granted.
     */
    public GroupFragment(RefreshListerner refreshListerner, TeacherScreenActivity teacherScreenActivity, int tutor_id, boolean isFromTutorScreen, int groupId) {
        this.refreshListerner = refreshListerner;
        this.teacherScreenActivity = teacherScreenActivity;
        this.tutor_id = tutor_id;
        this.groupId = groupId;
        this.isFromTutorScreen = isFromTutorScreen;
    }

    /**
     * Feed-screen variant that starts with groupId preselected.
     */
    public GroupFragment(RefreshListerner refreshListerner, FeedActivity feedActivity, int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.refreshListerner = refreshListerner;
    }

    /**
     * Opened from a notification. setNotificationData marks postId so that the first page-1 feed
     * load also fetches that single post through GetNotificcationData.
     */
    public GroupFragment(RefreshListerner refreshListerner, FeedActivity feedActivity, int postId, int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.postId = postId;
        this.refreshListerner = refreshListerner;
        setNotificationData(groupId, postId, true);
    }

    /**
     * Starts the host's image chooser through the host activity with request code PICK_IMAGE_REQ,
     * so the result goes to that activity's onActivityResult. The chooser call is skipped if it
     * returns null.
     */
    public void openGalery() {
        if (feedActivity != null) {
            Intent getPickImageChooserIntent = feedActivity.imageChooser_crop.getPickImageChooserIntent();
            if (getPickImageChooserIntent != null) {
                feedActivity.startActivityForResult(getPickImageChooserIntent, PICK_IMAGE_REQ);
            }
        }
        if (teacherScreenActivity != null) {
            Intent getPickImageChooserIntent = teacherScreenActivity.imageChooser_crop.getPickImageChooserIntent();
            if (getPickImageChooserIntent != null) {
                teacherScreenActivity.startActivityForResult(getPickImageChooserIntent, PICK_IMAGE_REQ);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system through the no-argument constructor: the host screen is the
        // listener and the activity that the other constructors take, and the ids come back from
        // the saved state.
        if (savedInstanceState != null && refreshListerner == null) {
            refreshListerner = (RefreshListerner) getActivity();
            if (getActivity() instanceof FeedActivity)
                feedActivity = (FeedActivity) getActivity();
            else
                teacherScreenActivity = (TeacherScreenActivity) getActivity();
            // These keys match the ones written in onSaveInstanceState. A missing key reads as 0
            // or false.
            groupId = savedInstanceState.getInt("group_id");
            postId = savedInstanceState.getInt("post_id");
            tutor_id = savedInstanceState.getInt("tutor_id");
            isFromTutorScreen = savedInstanceState.getBoolean("is_from_tutor_screen");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fields saved here are the ones needed to rebuild the fragment without constructor
        // arguments. Adapter contents are refetched instead of saved.
        outState.putInt("group_id", groupId);
        outState.putInt("post_id", postId);
        outState.putInt("tutor_id", tutor_id);
        outState.putBoolean("is_from_tutor_screen", isFromTutorScreen);
    }

    /**
     * Only stores the values. The single-post fetch happens on the next callGetFeedListService
     * call while page is 1, and the flag clears after that fetch returns data or fails.
     */
    public void setNotificationData(int groupId, int postId, boolean isNotification) {
        this.postId = postId;
        this.groupId = groupId;
        this.isNotificationData = isNotification;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Binds views, sets up pagination on the feed list, creates both adapters with empty lists,
     * and wires the spinner arrow, filter, view-all and add-post buttons. SetPreference then fills
     * the spinner, and that is what normally starts the first data load.
     */
    private void initView(final View layout) {
        topProgressBar = layout.findViewById(R.id.top_progress);
        bottomProgressBar = (ProgressBar) layout.findViewById(R.id.bottom_progress);
        groupContainer = layout.findViewById(R.id.group_container);
        swipe_to_refresh = (SwipeRefreshLayout) layout.findViewById(R.id.swipe_to_refresh);
        empty = layout.findViewById(R.id.empty);
        noPostImage = layout.findViewById(R.id.noPostImage);
        groupContainer.setVisibility(View.GONE);
        recyclerView = layout.findViewById(R.id.rv_feed_list);
        groupRecyclerView = layout.findViewById(R.id.group_list);
        txt_no_data_found = layout.findViewById(R.id.linNoResult);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {

            @Override
            protected void loadMoreItems() {
                // The page count goes up on every call. A new request is queued only when no load
                // is running, and isLoading is then set to true so later scroll events do not
                // queue another one during the one-second delay.
                GroupFragment.this.page = GroupFragment.this.page + 1;
                if (!GroupFragment.this.isLoading) {
                    new Handler().postDelayed(() -> {
                        Integer group_id = null;
                        // The groupId is passed only if it belongs to a listed group with access
                        // granted. Otherwise the id is null and the feed comes back unfiltered.
                        // For example, with groupId 7, group 7 with access gives 7, and group 7
                        // without access gives null.
                        if (!AppUtils.isEmpty(groupDataList))
                            for (GroupData group : groupDataList) {
                                if (group.isAccessGranted() && Long.valueOf(group.getId()).intValue() == groupId) {
                                    group_id = groupId;
                                }
                            }
                        callGetFeedListService(false, group_id);
                    }, 1000);
                }
                GroupFragment.this.isLoading = true;
            }

            @Override
            public int getTotalPageCount() {
                // Derived in callGetFeedListService. For example, a total of 45 with 10 per page
                // gives 5.
                return GroupFragment.this.TOTAL_PAGE;
            }

            @Override
            public int getCurrentPage() {
                return page;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Both adapters start empty. The group adapter is filled by callGroupListService and the
        // feed adapter by callGetFeedListService.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, PathshalaConstants.FeedScreenType.GROUP, getActivity());
        groupAdopter = new GroupAdopter(new ArrayList<>(), getActivity(), this, false);
        groupRecyclerView.setAdapter(groupAdopter);
        recyclerView.setAdapter(mfeedPageAdapterNewObj);
        catg_sel_spinner = layout.findViewById(R.id.home_catg_list);
        ImageView drop_down_btn = (ImageView) layout.findViewById(R.id.drop_down_btn);
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catg_sel_spinner.performClick();
            }
        });
        ImageView filter_btn = (ImageView) layout.findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter without preloaded filter data or a preference. showFilterDialog
                // always adds the Newest/Oldest sort options.
                showFilterDialog(null, -1, false, false);
            }
        });
        viewAll = layout.findViewById(R.id.view_all);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isViewALLPage = true;
                // Passes tutor_id so that the full group list can be narrowed the same way. It is
                // 0 when the fragment was not opened from the tutor screen.
                startActivity(new Intent(getActivity(), GroupListActivity.class).putExtra("tutor_id", GroupFragment.this.tutor_id));
            }
        });
        FloatingActionButton fab = (FloatingActionButton) layout.findViewById(R.id.feed_add_things);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A post needs a target group. groupId is set only by constructors, restored
                // state, a card tap on an active group, or a join that succeeds with "active".
                if (groupId != -1) {
                    morePost();
                } else {
                    Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Please select group or create group to add Post", Toast.LENGTH_SHORT).show();
                }
            }
        });
        SetPreference();
        // Swipe is off on the tutor screen, so reloads there come only from the spinner, filters,
        // follows and returning from an editor.
        if (tutor_id > 0)
            swipe_to_refresh.setEnabled(false);
    }

    /**
     * Runs only when the application holds a category name list. It fills the spinner, selects the
     * saved preference and installs the selection listener, which triggers the actual data load.
     * The swipe listener is installed in every case.
     */
    private void SetPreference() {
        if ((PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null) && (PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0)) {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            Integer preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();


            // isCategoryRefresh is false only if the feed already shows items and the preference
            // id is unchanged. A first run or a changed preference makes it true.
            if (mfeedPageAdapterNewObj.getItemCount() != 0 && sel_preferenceId != null && preferenceId.equals(sel_preferenceId)) {
                isCategoryRefresh = false;
            } else {
                isCategoryRefresh = true;
            }
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), preferenceList, this);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            Integer preferenceIndex = -1;
            List<Integer> preferencePos = PathshalaApplication.getInstance().getPreferenceCategoryList();
            // Names and ids are parallel lists. The loop finds the position of the selected id so
            // the spinner shows the matching name. For example, ids [3, 8, 11] with selection 8
            // give index 1, so preferenceList[1] is shown. If the id is not found, the spinner
            // keeps its default selection.
            if (sel_preferenceId != -1 && preferencePos != null) {
                if (preferenceList.size() >= 0) {
                    for (int i = 0; i < preferencePos.size(); i++) {
                        if (preferencePos.get(i).equals(sel_preferenceId)) {
                            preferenceIndex = i;
                            break;

                        }
                    }
                }
                if (preferenceIndex >= 0) {
                    Log.d("preferenceId", "onViewCreated: " + preferenceList.get(preferenceIndex));
                    catg_sel_spinner.setSelection(preferenceIndex);
                }
            }
            // Android fires onItemSelected for the initial selection once the spinner is laid out,
            // so this listener also performs the first load.
            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    String selectedItem = preferenceList.get(position);
                    selectedIndex = -1;
                    // The "Add" entry loads nothing. Any other entry stores its id under
                    // SELECTED_PREFERENCE_DATA_ID before the reload, so later requests can use the
                    // new category.
                    if (!selectedItem.equalsIgnoreCase("Add") && PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                        // Clears the highlighted group card, because the reload fetches a new
                        // group list.
                        groupAdopter.storePosition = -1;
                        Integer pId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                        Log.d("selectedItem", "onItemSelected: " + pId);
                        TelreTixPreferences telretix_preferences = new TelreTixPreferences(getActivity());
                        telretix_preferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", pId);
                        getLatestData(false);
                        // The host is told to refresh only for selections made by the user, that
                        // is, after the first one that follows SetPreference or refreshPreference.
                        if (!isRefreshPreference)
                            refreshListerner.refresh(false, false, true, false);
                        isRefreshPreference = false;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });
        }
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator stops at once. The progress bars shown by the service calls
                // mark the reload instead.
                swipe_to_refresh.setRefreshing(false);
                getLatestData(false);
            }
        });
    }

    /**
     * When a pick succeeds, the picked image URI is sent to UCrop for a square crop with this
     * fragment as the result target. Every other request code, including the crop result, is
     * forwarded to the create-group dialog if one is open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The host chooser that produced the pick decides where the URI comes from. If
                    // feedActivity is null, the tutor host is assumed.
                    Uri capturedImageUri = null;
                    if (feedActivity != null)
                        capturedImageUri = feedActivity.imageChooser_crop.getPickImageResultUri(data);
                    else
                        capturedImageUri = teacherScreenActivity.imageChooser_crop.getPickImageResultUri(data);
                    if (capturedImageUri != null) {
                        // The crop output is capped at the screen size. For example, a 1080 x 2340
                        // display limits the result to 1080 x 2340, and the 1:1 ratio then makes
                        // it square.
                        DisplayMetrics metrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int height = metrics.heightPixels;
                        int width = metrics.widthPixels;
                        Uri uCropUri = null;
                        if (feedActivity != null)
                            uCropUri = feedActivity.imageChooser_crop.getCropUri();
                        else
                            uCropUri = teacherScreenActivity.imageChooser_crop.getCropUri();
                        try {
                            UCrop.of(capturedImageUri, uCropUri)
                                    .withMaxResultSize(width, height)
                                    .withAspectRatio(1.0f, 1.0f)
                                    .start(getActivity(), this);
                        } catch (Exception e) {
                            Log.e("Error", "er" + e.getMessage());
                        }

                    }
                } catch (Exception e) {
                    // Any error while resolving the URIs or reading the display is shown as a
                    // short toast instead of being thrown.
                    Toast.makeText(getContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (createGroupDialog != null)
            createGroupDialog.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onHomeCategoryTapped(Integer mSelectedItem, String s) {

    }

    /**
     * Lets the host rebuild the spinner. isRefreshPreference is set first so that the selection
     * that follows reloads this fragment without calling the host's refresh again.
     */
    public void refreshPreference() {
        if (groupDataList != null) {
            isRefreshPreference = true;
            SetPreference();
        }
    }

    /**
     * With true, the current group list is kept and only the feed is refetched for the selected
     * group. With false, the groups, the feed and the selection are cleared and
     * callGroupListService reloads everything. In both cases paging restarts at page 1 and loading
     * is allowed.
     */
    public void getLatestData(boolean isRefreshOnlyFeedData) {
        page = 1;
        isLoading = false;
        isLastPage = false;
        if (!isRefreshOnlyFeedData) {
            groupAdopter.clearList();
            groupDataList.clear();
            mfeedPageAdapterNewObj.clear_list();
            selectedIndex = -1;
            callGroupListService();
        } else {
            mfeedPageAdapterNewObj.clear_list();
            Integer group_id = null;
            // As in loadMoreItems, the request is filtered only when groupId matches an accessible
            // listed group.
            if (!AppUtils.isEmpty(groupDataList))
                for (GroupData group : groupDataList) {
                    if (group.isAccessGranted())
                        if (Long.valueOf(group.getId()).intValue() == groupId) {
                            group_id = groupId;
                        }
                }
            callGetFeedListService(false, group_id);
        }
    }

    /**
     * Loads the group strip. On success with groups, it highlights and scrolls to the selected
     * group and then requests feed page 1. On empty, 400 or failure, it shows the empty state, and
     * the "Create Group" card when enabled. A positive tutor_id limits the list to that tutor.
     */
    private void callGroupListService() {
        topProgressBar.setVisibility(View.VISIBLE);
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        Call<groupBaseResponse> groupListData = null;
        if (tutor_id > 0) {
            groupListData = communicationManager.getAllGroupList(null, null, tutor_id);
        } else
            groupListData = communicationManager.getAllGroupList(null, null, null);
        // When offline, no request is sent. Only the progress bar is hidden: the top one for page
        // 1 (the usual case from getLatestData), otherwise the bottom one.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (groupListData != null) {
                groupListData.enqueue(new Callback<groupBaseResponse>() {
                    @Override
                    public void onResponse(Call<groupBaseResponse> call, Response<groupBaseResponse> response) {
                        if (response.isSuccessful()) {
                            groupContainer.setVisibility(View.VISIBLE);
                            if (!AppUtils.isEmpty(response.body().getGroupData())) {
                                // A copy is taken so that inserting the "Create Group" card
                                // changes only this list.
                                groupDataList = new ArrayList<>(response.body().getGroupData());
                                Integer group_id = null;
                                scrollPosition = 0;
                                // Marks the card whose id matches groupId and has access granted,
                                // and records its position for the adapter highlight and the
                                // scroll. For example, groupId 12 at index 2 gives storePosition
                                // 2, or 3 when the Create card takes slot 0.
                                for (int i = 0; i < groupDataList.size(); i++) {
                                    if (Long.valueOf(groupDataList.get(i).getId()).intValue() == groupId && groupDataList.get(i).isAccessGranted()) {
                                        group_id = groupId;
                                        groupDataList.get(i).setBackgroundVisible(true);
                                        groupDataList.get(i).setCardSelected(true);
                                        // the "Create Group" card takes the first slot when shown
                                        if (disableCreate || isFromTutorScreen) {
                                            groupAdopter.storePosition = i;
                                            scrollPosition = i;
                                        } else {
                                            groupAdopter.storePosition = (i + 1);
                                            scrollPosition = i + 1;
                                        }
                                    }
                                }
                                // The Create card (id -1) is added only if slot 0 does not already
                                // hold one, so repeated loads do not stack duplicates. cardClick
                                // opens the create dialog for id -1.
                                if (!disableCreate && !isFromTutorScreen)
                                    if (AppUtils.isEmpty(groupDataList) || groupDataList.get(0) != null && groupDataList.get(0).getId() != -1)
                                        groupDataList.add(0, new GroupData("Create Group", -1L));
                                groupAdopter.addList(groupDataList);
                                // Posted so that the scroll runs after the adapter has laid out
                                // the new cards.
                                groupRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        groupRecyclerView.smoothScrollToPosition(scrollPosition);
                                    }
                                });
                                // Resets the feed and the paging flags before page 1 is requested.
                                // group_id stays null, so the feed is unfiltered, when no
                                // accessible card matched groupId.
                                mfeedPageAdapterNewObj.clear_list();
                                isLoading = false;
                                isLastPage = false;
                                callGetFeedListService(false, group_id);
                                viewAll.setVisibility(View.VISIBLE);
                                txt_no_data_found.setVisibility(View.GONE);
                            } else {
                                viewAll.setVisibility(View.VISIBLE);
                                // No groups were returned. The empty message is shown, together
                                // with the Create card when enabled, and "view all" is hidden
                                // otherwise.
                                try {
                                    if (!disableCreate && !isFromTutorScreen
                                            && (AppUtils.isEmpty(groupDataList) || groupDataList.get(0) != null && groupDataList.get(0).getId() != -1)) {
                                        groupDataList.add(0, new GroupData("Create Group", -1L));
                                        groupAdopter.addList(groupDataList);
                                        txt_no_data_found.setVisibility(View.VISIBLE);
                                        hideNoPostImage();
                                        empty.setText("No Group found!!");
                                    } else {
                                        viewAll.setVisibility(View.GONE);
                                        txt_no_data_found.setVisibility(View.VISIBLE);
                                        hideNoPostImage();
                                        empty.setText("No Group found!!");
                                    }
                                } catch (Exception e) {
                                    // Fallback if the checks above throw. It repeats the same two
                                    // outcomes without looking at slot 0.
                                    if (!disableCreate && !isFromTutorScreen) {
                                        groupDataList.add(0, new GroupData("Create Group", -1L));
                                        groupAdopter.addList(groupDataList);
                                        txt_no_data_found.setVisibility(View.VISIBLE);
                                        hideNoPostImage();
                                        empty.setText("No Group found!!");
                                    } else {
                                        viewAll.setVisibility(View.GONE);
                                        txt_no_data_found.setVisibility(View.VISIBLE);
                                        hideNoPostImage();
                                        empty.setText("No Group found!!");
                                    }
                                }
                            }
                        } else if (response.code() == 400) {
                            // A 400 response is treated like an empty group list. Other error
                            // codes only hide the progress bar.
                            if (!disableCreate && !isFromTutorScreen)
                                if (AppUtils.isEmpty(groupDataList) || groupDataList.get(0) != null && groupDataList.get(0).getId() != -1) {
                                    groupDataList.add(0, new GroupData("Create Group", -1L));
                                    groupAdopter.addList(groupDataList);
                                }
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            empty.setText("No Group found!!");
                        }
                        // Hidden after every response, whatever the outcome.
                        topProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<groupBaseResponse> call, Throwable t) {
                        if (!disableCreate && !isFromTutorScreen)
                            if (AppUtils.isEmpty(groupDataList) || groupDataList.get(0) != null && groupDataList.get(0).getId() != -1) {
                                groupDataList.add(0, new GroupData("Create Group", -1L));
                                groupAdopter.addList(groupDataList);
                            }
                        topProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            if (page == 1)
                topProgressBar.setVisibility(View.GONE);
            else
                bottomProgressBar.setVisibility(View.GONE);

        }
    }

    /**
     * On the tutor screen the empty state is text only. Elsewhere the no-post image is shown with
     * it.
     */
    private void hideNoPostImage() {
        if (isFromTutorScreen)
            noPostImage.setVisibility(View.GONE);
        else
            noPostImage.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the post named by groupId and postId and adds its first item to the feed with the
     * notification flag set. It runs next to the page-1 feed request, so the two responses may
     * arrive in either order. The flag clears once data arrives or the call fails, which stops
     * later pages from fetching the post again.
     */
    public void GetNotificcationData(CommunicationManager communicationManager) {
        if (isNotificationData) {
            Call<ViewAllStatusModel> call = communicationManager.getGroupFeedSelectedList(page, null, null, groupId, postId, 1);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                call.enqueue(new Callback<ViewAllStatusModel>() {
                    @Override
                    public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel>
                            response) {
                        Log.d("feeddata", "onResponse: 1st " + response.code());
                        ViewAllStatusModel statusModel = response.body();
                        if (response.code() == 201 || response.code() == 200) {
                            if (statusModel.getResponse() != null && statusModel.getResponse().getDataModel() != null && statusModel.getResponse().getDataModel().size() > 0) {
                                Gson gson = new Gson();
                                List<FeedDataModel> dataList = new ArrayList<>();
                                // Gson converts the generic data model to JSON and back to get
                                // typed FeedDataModel objects.
                                dataList = gson.fromJson(gson.toJson(statusModel.getResponse().getDataModel()), new TypeToken<List<FeedDataModel>>() {
                                }.getType());
                                dataList.get(0).setNotification(true);
                                mfeedPageAdapterNewObj.addToList(dataList.get(0));
                                isNotificationData = false;
                            }
                        } else {
                            Log.e("Feed Failure", "Something went wrong " + response.code());
                        }
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            hideNoPostImage();
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                        isNotificationData = false;
                        Log.e("Feed Failure", t.toString());
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            hideNoPostImage();
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Requests one page of posts for the group id, or for all groups when the id is null, and
     * appends the results to the feed adapter. It also updates TOTAL_PAGE and the empty state.
     */
    private void callGetFeedListService(boolean notificcation, Integer id) {

        // Page 1 starts from an empty list with the top progress bar. Later pages keep the list
        // and use the bottom bar.
        if (page == 1) {
            mfeedPageAdapterNewObj.clear_list();
            topProgressBar.setVisibility(View.VISIBLE);
        } else
            bottomProgressBar.setVisibility(View.VISIBLE);
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        if (page == 1) {
            // The pending notification post is requested before the page itself, and only on page
            // 1.
            if (isNotificationData) {
                GetNotificcationData(communicationManager);
            }
        }
        Log.e("FeedServiceListOutput", "Called");
        // The id == null flag tells the request whether the feed is unfiltered. postId is sent
        // only while the notification flag is still set, which includes the page-1 request made
        // just after GetNotificcationData starts.
        Call<ViewAllStatusModel> call = communicationManager.getGroupFeedList(page, null, null, id, 1, id == null, isNotificationData ? postId : null);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel>
                        response) {
                    // Cleared on any response, so the scroll listener can request the next page
                    // even after an error code.
                    isLoading = false;
                    bottomProgressBar.setVisibility(View.GONE);
                    topProgressBar.setVisibility(View.GONE);
                    Log.d("feed", "onResponse: 2nd " + response.code());
                    ViewAllStatusModel statusModel = response.body();
                    if (response.code() == 201 || response.code() == 200) {
                        if (statusModel.getResponse() != null && statusModel.getResponse().getTotal() != null) {
                            // TOTAL_PAGE is total divided by per_page, rounded up. For example, 45
                            // with 10 per page gives 4.5 and a remainder of 5, so 5 pages. 40
                            // gives 4.0 and no remainder, so 4. A total of 0 gives 0.
                            Double quotient = Double.valueOf(statusModel.getResponse().getTotal()) / Integer.valueOf(statusModel.getResponse().getPer_page());
                            int mod =Integer.valueOf(statusModel.getResponse().getTotal()) % Integer.valueOf(statusModel.getResponse().getPer_page());
                            if (mod > 0) {
                                quotient = (double) (quotient.intValue() + 1);
                            }
                            TOTAL_PAGE = quotient.intValue();
                        }
                        if (statusModel.getResponse() != null && statusModel.getResponse().getDataModel() != null && statusModel.getResponse().getDataModel().size() > 0) {
                            Gson gson = new Gson();
                            List<FeedDataModel> dataList = new ArrayList<>();
                            dataList = gson.fromJson(gson.toJson(statusModel.getResponse().getDataModel()), new TypeToken<List<FeedDataModel>>() {
                            }.getType());
                            // Passed to updateList. On page 1 the list was cleared beforehand, so
                            // the page's posts replace the earlier ones.
                            mfeedPageAdapterNewObj.updateList(dataList);
                        }
                        // The empty state follows the adapter count, so a notification post added
                        // earlier keeps the list from counting as empty.
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            hideNoPostImage();
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("Feed Failure", "Something went wrong " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    // The isLoading flag stays unchanged on failure.
                    if (page == 1)
                        topProgressBar.setVisibility(View.GONE);
                    else
                        bottomProgressBar.setVisibility(View.GONE);
                    if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                        hideNoPostImage();
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            if (page == 1)
                topProgressBar.setVisibility(View.GONE);
            else
                bottomProgressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the shared filter dialog with this fragment as its callback. It then supplies two sort
     * options, with "Newest" preselected. onApplyFilter reads the sort choice from the last
     * element of the result.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int mSelectedPrefernceId, boolean isQuiz, boolean isSearch) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, true, false, false, getContext(), filterBaseResponse, mSelectedPrefernceId, isQuiz, isSearch);
        List<FilterSortModel> filterSortList = new ArrayList<>();
        FilterSortModel filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(true);
        filterSortModel.setSort_option("Newest");
        filterSortList.add(filterSortModel);
        filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(false);
        filterSortModel.setSort_option("Oldest");
        filterSortList.add(filterSortModel);
        commonFilterDialog.add_sort_map(filterSortList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group, container, false);
    }

    @Override
    public void cardClick(GroupData groupData, int pos) {
        // Shifted down by one before use. selectedIndex and the join callback both receive the
        // shifted value.
        pos = pos - 1;
        int finalPos = pos;
        // Decides by card type and join state. Id -1 opens group creation. No join status asks to
        // join. "requested" only shows a toast. "active" selects the group and refetches its feed.
        // Any other status also opens the create dialog.
        if (groupData.getId() == -1) {
            createGroupDialog = new CreateGroupDialog(getContext(), this, getActivity());
            createGroupDialog.showDialog();
        } else if (AppUtils.isEmpty(groupData.getJoinStatus())) {
            AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle("Do you what to join the Group?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Closed groups send a "requested" action that needs approval. Every
                            // other type joins directly as "active".
                            callRequestJoinGroupApi(groupData, finalPos, Long.valueOf(groupData.getId()).intValue(), (groupData.getType().equalsIgnoreCase("closed")) ? "requested" : "active");
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create();
            dialog.show();
        } else if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("requested")) {
            Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Join Request Already Sent", Toast.LENGTH_SHORT).show();
        } else if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("active")) {
            // Only the feed reloads here, so the highlight already set by the adapter stays in
            // place.
            selectedIndex = pos;
            groupId = Long.valueOf(groupData.getId()).intValue();
            getLatestData(true);
        } else {
            createGroupDialog = new CreateGroupDialog(getContext(), this, getActivity());
            createGroupDialog.showDialog();
        }
    }

    @Override
    public void cardUnClick(GroupData groupData, int pos) {
        // Clearing groupId drops the group filter, and the feed reloads for the current group
        // list.
        selectedIndex = -1;
        groupId = -1;
        getLatestData(true);
    }

    @Override
    public void cardLongClick(GroupData groupData, int pos) {
        // Opens the group's detail screen with its id as a long extra under "group_id".
        startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("group_id", groupData.getId()));
    }

    public void morePost()
    {
            // Called only when groupId is not -1. The add-post options all target that group.
            dialogAddMore(groupId);
    }
    /**
     * Bottom sheet with four post types. Each option that launches an editor sets isCreatePage, so
     * onResume refetches the feed when the user returns. Each editor receives the group id as
     * "group_id".
     */
    public void dialogAddMore(int id) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        View view = getLayoutInflater()
                .inflate(R.layout.dialog_add_more_post, null);
        LinearLayout shareInformation = (LinearLayout) view.findViewById(R.id.ll_share_information_add_post);
        LinearLayout asDoubt = (LinearLayout) view.findViewById(R.id.ll_as_a_doubt_add_post);
        LinearLayout askDoubt = (LinearLayout) view.findViewById(R.id.ll_ask_a_doubt_add_post);
        LinearLayout createPoll = (LinearLayout) view.findViewById(R.id.ll_create_poll);
        ImageView crossAddMore = (ImageView) view.findViewById(R.id.cross_add_more_post);
        dialog.setContentView(view);
        dialog.show();
        crossAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        shareInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "shareInfoClick";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), ShareInformationActivity.class);
                intent.putExtra("group_id", id);
                getActivity().startActivity(intent);
                dialog.dismiss();

            }
        });
        createPoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = "createPolls";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("group_id", id);
                // A poll reuses the multiple-choice editor, with "is_poll" added.
                intent.putExtra("is_poll", true);
                getActivity().startActivity(intent);
                dialog.dismiss();

            }
        });

        asDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
               // The sheet is closed before the question-type sheet opens, so only one bottom
               // sheet shows at a time.
               dialogChooseQuestionType(id);
            }
        });
        askDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "addDoubtClick";
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), AskDoubtActivity.class);
                intent.putExtra("group_id", id);
                getActivity().startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the app progress dialog and posts the membership action. On success, "requested"
     * clears the selection and the other value selects the group; both then reload groups and feed
     * so the join status and highlight refresh. On an error response or failure, the progress
     * dialog closes and the card selection in the adapter is cleared. When offline, only the
     * dialog is closed.
     */
    private void callRequestJoinGroupApi(GroupData groupData, int pos, int id, String type) {
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        CommunicationManager mCommunicationManager = CommunicationManager.getInstance();
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call call = mCommunicationManager.postMemberGroupAction(id, type);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        if (type.equalsIgnoreCase("requested")) {
                            Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Join Request Sent", Toast.LENGTH_SHORT).show();
                            groupId = -1;
                            getLatestData(false);
                        } else {
                            selectedIndex = pos;
                            groupId = Long.valueOf(groupData.getId()).intValue();
                            getLatestData(false);
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();

                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        groupAdopter.setItemSelectValueFalse();
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    groupAdopter.setItemSelectValueFalse();
                }
            });

        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Three question types go to two editors. Multiple choice sets isMCQQuestion, multiple
     * response uses the same editor without it, and true/false has its own screen. All three set
     * isCreatePage for the refresh on return.
     */
    public void dialogChooseQuestionType(int id) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        View view = getLayoutInflater()
                .inflate(R.layout.dialog_post_question_add_more_post, null);
        LinearLayout mcq = (LinearLayout) view.findViewById(R.id.ll_mcq__add_post);
        LinearLayout mrq = (LinearLayout) view.findViewById(R.id.ll_mrq_add_post);
        LinearLayout trueFalse = (LinearLayout) view.findViewById(R.id.ll_true_false_add_post);
        dialog.setContentView(view);
        dialog.show();
        mcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("group_id", id);
                getActivity().startActivity(intent);
                dialog.dismiss();
            }
        });
        mrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), CommonPostQuestionActicvity.class)
                        .putExtra("group_id", id));
                dialog.dismiss();
            }
        });
        trueFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), TrueFalsePostQuestionActivity.class)
                        .putExtra("group_id", id));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void LikeListener(FeedDataModel feedDataObj) {
        // The like is sent to the server only. The feed item is not changed here, and the response
        // code is read but not acted on.
        callLikeService(feedDataObj.getId());
    }

    private void callLikeService(Long id) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {

            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call mCall = communicationManager.post_Like(id);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (null != mCall) {
                    mCall.enqueue(new Callback<ReportPostModel>() {

                        /**
                         * Invoked for a received HTTP response.
                         * <p>
                         * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
                         * Call {@link Response#isSuccessful()} to determine if the response indicates success.
                         */
                        @Override
                        public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                            int statusCode = response.code();
                        }

                        /**
                         * Invoked when a network exception occurred talking to the server or when an unexpected
                         * exception occurred creating the request or processing the response.
                         */
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }

    }

    /**
     * This interface method to be called when Tap on follow button tapped
     */
    @Override
    public void followClickListener(FeedDataModel feedDataObj) {
        // Follows the post's author by user id. The name is used only in the confirmation toast.
        HitFollowApi(feedDataObj.getUser().getId(), feedDataObj.getUser().getName());
    }

    private void HitFollowApi(Long followId, String followedName) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<FollowBaseResponse> mCall = communicationManager.follow_author(followId);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (null != mCall) {
                    mCall.enqueue(new Callback<FollowBaseResponse>() {

                        /**
                         * Invoked for a received HTTP response.
                         * <p>
                         * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
                         * Call {@link Response#isSuccessful()} to determine if the response indicates success.
                         */
                        @Override
                        public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                            int statusCode = response.code();
                            if (statusCode == 200) {
                                Toast.makeText(getActivity(), "You  followed " + followedName, Toast.LENGTH_SHORT).show();
                            }
                            // After any response, feed page 1 is refetched for the selected group
                            // so the follow state shows. A toast appears only on 200.
                            page = 1;
                            mfeedPageAdapterNewObj.clear_list();
                            Integer group_id = null;
                            if (!AppUtils.isEmpty(groupDataList))
                                for (GroupData group : groupDataList) {
                                    if (group.isAccessGranted() && Long.valueOf(group.getId()).intValue() == groupId) {
                                        group_id = groupId;
                                    }
                                }
                            callGetFeedListService(false, group_id);
                        }

                        /**
                         * Invoked when a network exception occurred talking to the server or when an unexpected
                         * exception occurred creating the request or processing the response.
                         */
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }

    @Override
    public void CommentListener(FeedDataModel feedDataObj) {
        Intent iFeedComment = new Intent(getContext(), FeedCommentActivity.class);
        iFeedComment.putExtra("post_id", String.valueOf(feedDataObj.getId()));
        startActivity(iFeedComment);
    }

    @Override
    public void ShareListener(FeedDataModel feedDataObj) {
        // Closes any open app progress dialog, then opens ACTION_SEND with a fixed plain-text
        // message. The post itself is not included.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.cnmsirlive.com");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void AddBookMarkListerner(FeedDataModel feedDataObj) {
        callBookMarkService(feedDataObj.getId());
    }

    /**
     * Sends the bookmark for the post id. The only feedback is a toast on a 200 response; failures
     * are just logged.
     */
    private void callBookMarkService(Long postId) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call mCall = communicationManager.post_book_mark(postId);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (null != mCall) {
                    mCall.enqueue(new Callback<ReportPostModel>() {

                        /**
                         * Invoked for a received HTTP response.
                         * <p>
                         * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
                         * Call {@link Response#isSuccessful()} to determine if the response indicates success.
                         */
                        @Override
                        public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                            int statusCode = response.code();
                            if (statusCode == 200) {
                                Toast.makeText(getContext(), "Report posted", Toast.LENGTH_SHORT).show();
                            }
                        }

                        /**
                         * Invoked when a network exception occurred talking to the server or when an unexpected
                         * exception occurred creating the request or processing the response.
                         */
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }

    public void removeData(int pos) {
        // Redraws the whole feed list from the adapter's current data.
        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    @Override
    public void onImageTapListerner(ImageView tappedImageView, String image_URL) {
        // The host that the fragment was built for decides the cast. With no feedActivity, the
        // host must be TeacherScreenActivity.
        if (feedActivity != null)
            ((FeedActivity) requireActivity()).onImageTap(tappedImageView, image_URL);
        else
            ((TeacherScreenActivity) requireActivity()).onImageTap(tappedImageView, image_URL);
    }


    /*
     *
     * Interface to get right filter selected and
     * call apply filter API
     *
     *
     * */
    @Override
    public void onApplyFilter(ArrayList<Object> appliedDataModelList) {
        // The sort choice is the last element of the list. If it contains "newest", FEED_FILTER
        // becomes "1"; any other value becomes "2". The feed is then refetched from page 1 for the
        // selected group.
        int last_item_index = appliedDataModelList.size() - 1;
        String sort_filter = (String) appliedDataModelList.get(last_item_index); // last item stores sort type
        if (sort_filter.contains("newest")) {
            PathshalaConstants.FEED_FILTER = "1";
        } else {
            PathshalaConstants.FEED_FILTER = "2";
        }
        page = 1;
        mfeedPageAdapterNewObj.clear_list();
        Integer group_id = null;
        if (!AppUtils.isEmpty(groupDataList))
            for (GroupData group : groupDataList) {
                if (group.isAccessGranted() && Long.valueOf(group.getId()).intValue() == groupId) {
                    group_id = groupId;
                }
            }
        callGetFeedListService(false, group_id);
    }

    @Override
    public void onResume() {
        // Refetches the feed once after the user returns from a post editor started by the
        // add-post sheets, and then clears the flag so later resumes do nothing.
        if (isCreatePage) {
            getLatestData(true);
            isCreatePage = false;
        }
        super.onResume();
    }

    protected void onBackPressed() {

    }

    @Override
    public void AddPostListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void DeleteListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void HidePostListerner(FeedDataModel feedDataObj) {

    }

    @Override
    public void RemoveListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void ReportListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void refreshList() {

    }
}
