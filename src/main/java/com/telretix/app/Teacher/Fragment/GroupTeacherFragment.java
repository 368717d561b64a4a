/*
 * Shows a horizontal strip of groups above a paged feed of group posts, and lets the user join
 * groups, create groups and start new posts. SetPreference fills the category spinner, and
 * choosing a category calls getLatestData(false), which clears both lists and calls
 * callGroupListService. That call's response marks the group matching groupId, prepends the
 * "Create Group" card and then loads feed page 1 through callGetFeedListService. Scrolling,
 * filtering, following and card taps reload or extend the feed through shared state: page,
 * isLoading, isLastPage, groupId and groupDataList. When isNotificationData is set, one notified
 * post is fetched alongside page 1. The post-creation screens set isCreatePage, and onResume uses
 * it to reload the feed.
 */
package com.telretix.app.Teacher.Fragment;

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
 * Feed and group strip for a group screen hosted by either FeedActivity or TeacherScreenActivity;
 * exactly one of the two host fields is set by the constructor used, or from the host activity
 * when the system rebuilds the fragment through the no-argument constructor (the group and post
 * ids then come back from the arguments), and every host-specific call checks feedActivity first
 * and falls back to teacherScreenActivity.
 */
public class GroupTeacherFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface, CustomSpinnerAdapter.HomeCategoryListener, GroupAdopter.GroupListener, CommonFilterDialog.CommonFilterDialogInterface {

    boolean isCategoryRefresh = true;
    /**
     * Starts true, so the first onItemSelected after SetPreference skips refreshListerner.refresh
     * and clears this flag; later selections notify the host, until refreshPreference sets the
     * flag again.
     */
    boolean isRefreshPreference = true;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * Preference id applied by the last SetPreference; null before the first call, which forces
     * isCategoryRefresh to true.
     */
    private Integer sel_preferenceId = null;
    private FeedPageAdapterNew mfeedPageAdapterNewObj;
    private ProgressBar top_progress;
    private CreateGroupDialog createGroupDialog;
    private List<GroupData> groupDataList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Request code 100, used by openGalery and matched in onActivityResult; any other request code
     * is passed on to createGroupDialog.
     */
    private int PICK_IMAGE_REQ = 100;
    private GroupAdopter groupAdopter;
    private Spinner catg_sel_spinner;
    /**
     * -1 when no group is chosen; otherwise the tapped card's adapter position minus one, which
     * skips the Create Group card at index 0.
     */
    private Integer selectedIndex = -1;
    private Long selectedId = (long) 0;
    /**
     * Feed page to request, 1-based once getLatestData runs; the scroll listener raises it by one
     * for each extra page.
     */
    private int page = 0;
    /**
     * isLoading starts true, so loadMoreItems sends no request until getLatestData or a feed
     * response sets it false.
     */
    private boolean isLoading = true, isLastPage = false;
    private ProgressBar bottomProgressBar;

    private View txt_no_data_found;
    private boolean isNotificationData = false;
    private RecyclerView groupRecyclerView;
    /**
     * -1 means no group is selected. Otherwise this is compared with each GroupData id truncated
     * to int, and it is sent as the "group_id" extra to the post-creation screens.
     */
    private int groupId = -1;
    private RefreshListerner refreshListerner;
    private View groupContainer;
    /**
     * At most one of the two host fields is set by any constructor, and onCreate fills one only
     * when both are null.
     */
    private TeacherScreenActivity teacherScreenActivity;
    private FeedActivity feedActivity;
    /**
     * Id of the post opened from a notification; it is only sent while isNotificationData is true.
     */
    private int postId;
    private String selectedOption;
    /**
     * isCreatePage is set when a post-creation screen is launched, so that onResume reloads the
     * feed once on return.
     */
    private boolean isViewALLPage, isCreatePage;
    /**
     * Index in the group strip to scroll to after the list is shown; a match at list index i gives
     * i + 1, because the Create Group card is inserted in front.
     */
    private int scrollPosition;
    /**
     * Page count from the last successful feed response; it stays 0 until one arrives.
     */
    private int TOTAL_PAGE;

    /**
     * Used when the system recreates the fragment; onCreate then rebuilds the host, listener and
     * ids from the activity and the arguments.
     */
    public GroupTeacherFragment() {
    }

    public GroupTeacherFragment(RefreshListerner refreshListerner, TeacherScreenActivity teacherScreenActivity) {
        this.refreshListerner = refreshListerner;
        this.teacherScreenActivity = teacherScreenActivity;
    }

    public GroupTeacherFragment(RefreshListerner refreshListerner, FeedActivity feedActivity) {
        this.refreshListerner = refreshListerner;
        this.feedActivity = feedActivity;
    }

    /**
     * Also stores group_id in the arguments, so that a recreated fragment keeps the same group.
     */
    public GroupTeacherFragment(RefreshListerner refreshListerner, FeedActivity feedActivity, int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.refreshListerner = refreshListerner;
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        setArguments(arguments);
    }

    /**
     * Opens on a notified post. The fields are set directly for this instance, and the same values
     * go into the arguments, so onCreate restores them after recreation.
     */
    public GroupTeacherFragment(RefreshListerner refreshListerner, FeedActivity feedActivity, int postId, int groupId) {
        this.feedActivity = feedActivity;
        this.groupId = groupId;
        this.postId = postId;
        this.refreshListerner = refreshListerner;
        setNotificationData(groupId, postId, true);
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        arguments.putInt("post_id", postId);
        arguments.putBoolean("is_notification", true);
        setArguments(arguments);
    }

    /**
     * The chooser is started on the host activity, so the result is delivered to that activity's
     * onActivityResult under PICK_IMAGE_REQ. Nothing is started when the chooser intent is null.
     */
    public void openGalery() {
        if (feedActivity != null) {
            Intent intent = feedActivity.imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                feedActivity.startActivityForResult(intent, PICK_IMAGE_REQ);
            }

        }
        if (teacherScreenActivity != null) {
            Intent intent = teacherScreenActivity.imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                teacherScreenActivity.startActivityForResult(intent, PICK_IMAGE_REQ);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments overwrite the notification fields. A bundle from the group-only constructor
        // lacks post_id and is_notification, so getInt and getBoolean return 0 and false, leaving
        // postId 0 and isNotificationData false.
        if (getArguments() != null) {
            setNotificationData(getArguments().getInt("group_id"), getArguments().getInt("post_id"), getArguments().getBoolean("is_notification"));
        }
        // Restores the listener after recreation, but only when the activity implements
        // RefreshListerner; otherwise it stays null.
        if (refreshListerner == null && getActivity() instanceof RefreshListerner) {
            refreshListerner = (RefreshListerner) getActivity();
        }
        if (feedActivity == null && teacherScreenActivity == null) {
            if (getActivity() instanceof FeedActivity) {
                feedActivity = (FeedActivity) getActivity();
            } else if (getActivity() instanceof TeacherScreenActivity) {
                teacherScreenActivity = (TeacherScreenActivity) getActivity();
            }
        }
    }

    /**
     * Read by callGetFeedListService and GetNotificcationData. The flag is cleared once the
     * notified post has been added, or when its request fails.
     */
    public void setNotificationData(int groupId, int post_Id, boolean isNotification) {
        this.postId = post_Id;
        this.groupId = groupId;
        this.isNotificationData = isNotification;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Finds the views, wires both lists, the pagination listener and the buttons, then calls
     * SetPreference, which can start the first load.
     */
    private void initView(View view) {
        top_progress = view.findViewById(R.id.top_progress);
        bottomProgressBar = view.findViewById(R.id.bottom_progress);

        groupContainer = view.findViewById(R.id.group_container);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);

        // The group strip stays hidden until a successful group-list response makes it visible.
        groupContainer.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_feed_list);
        groupRecyclerView = view.findViewById(R.id.group_list);
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        // The same layout manager is given to PaginationScrollListener, which uses it to decide
        // when loadMoreItems runs.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addOnScrollListener(new PaginationScrollListener(llm) {
            @Override
            protected void loadMoreItems() {
                // page rises on every callback. A request is posted only when no load is in
                // progress, and isLoading is then set true either way, so later callbacks post
                // nothing until the feed response clears it.
                page = page + 1;
                if (!isLoading) {
                    // The fetch runs one second later through a Handler on the calling thread's
                    // looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The current group is sent only if it is in groupDataList with access
                            // granted; otherwise null asks for the feed without a group.
                            Integer selectedId = null;
                            if (!AppUtils.isEmpty(groupDataList)) {
                                for (GroupData item : groupDataList) {
                                    if (item.isAccessGranted() && Long.valueOf(item.getId()).intValue() == groupId) {
                                        selectedId = groupId;
                                    }
                                }
                            }
                            callGetFeedListService(false, selectedId);
                        }
                    }, 1000);

                }
                isLoading = true;
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGE;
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
        // Both adapters start empty and are filled by the group and feed callbacks.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, PathshalaConstants.FeedScreenType.GROUP, getActivity());
        groupAdopter = new GroupAdopter(new ArrayList<>(), getActivity(), this, false);
        groupRecyclerView.setAdapter(groupAdopter);
        recyclerView.setAdapter(mfeedPageAdapterNewObj);
        catg_sel_spinner = view.findViewById(R.id.home_catg_list);
        ImageView dropDownImageView = view.findViewById(R.id.drop_down_btn);
        dropDownImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catg_sel_spinner.performClick();
            }
        });
        ImageView filterImageView = view.findViewById(R.id.filter_btn);
        filterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter with no earlier filter object and no preselected category
                // position.
                showFilterDialog(null, -1, false, false);
            }
        });

        FloatingActionButton feed_add_things = view.findViewById(R.id.feed_add_things);
        feed_add_things.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New posts need a selected group; with groupId at -1 only a toast is shown.
                if (groupId != -1) {
                    morePost();

                } else {
                    Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Please select group or create group to add Post", Toast.LENGTH_SHORT).show();
                }
            }
        });


        SetPreference();
    }


    /**
     * The spinner is wired only when the application holds a non-empty list of category names; the
     * swipe-refresh listener is set in every case.
     */
    private void SetPreference() {

        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceNameCategoryList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            Integer preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            // isCategoryRefresh is false only when the feed already has items and the stored
            // preference equals the one applied last time.
            if (mfeedPageAdapterNewObj.getItemCount() != 0 && sel_preferenceId != null && preferenceId.equals(sel_preferenceId)) {
                isCategoryRefresh = false;
            } else {
                isCategoryRefresh = true;
            }

            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), preferenceNameCategoryList, this);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            Integer preferenceIndex = -1;
            List<Integer> preferenceCategory = PathshalaApplication.getInstance().getPreferenceCategoryList();

            // Finds the spinner position by searching the id list, on the assumption that names
            // and ids share indexes. For example, ids [4, 7, 9] with selected id 7 give
            // preferenceIndex 1, so spinner item 1 is selected.
            if (sel_preferenceId != -1 && preferenceCategory != null && preferenceNameCategoryList.size() >= 0) {

                for (int i = 0; i < preferenceCategory.size(); i++) {

                    if (preferenceCategory.get(i).equals(sel_preferenceId)) {
                        preferenceIndex = i;
                        break;
                    }
                }
                if (preferenceIndex != -1) {
                    Log.d("preferenceId", "onViewCreated: " + preferenceNameCategoryList.get(preferenceIndex));
                    catg_sel_spinner.setSelection(preferenceIndex);
                }


            }

            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView,
                                           View selectedItemView, int position, long id) {
                    // The "Add" entry, matched case-insensitively, leaves the selection without
                    // saving or reloading.
                    String selectedItem = preferenceNameCategoryList.get(position);
                    selectedIndex = -1;

                    if (!selectedItem.equalsIgnoreCase("Add") && PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {

                        // Clears the highlighted group card before the reload.
                        groupAdopter.storePosition = -1;
                        // The id at the same position in the id list becomes the new preference.
                        // It is saved under SELECTED_PREFERENCE_DATA_ID before
                        // getLatestData(false) reloads groups and feed.
                        int tempSelectedPreferenceId = (PathshalaApplication.getInstance().getPreferenceCategoryList()).get(position);
                        Log.d("selectedItem", "onItemSelected: " + tempSelectedPreferenceId);

                        new TelreTixPreferences(getActivity()).
                                addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", tempSelectedPreferenceId);
                        getLatestData(false);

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
                // The swipe spinner is hidden at once; top_progress shows progress while
                // getLatestData runs instead.
                swipe_to_refresh.setRefreshing(false);
                getLatestData(false);

            }
        });

    }

    /**
     * A picked image is cropped square, capped at the screen size. UCrop delivers the crop result
     * to this fragment under its own request code, so that result falls to the else branch and
     * reaches createGroupDialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ) {
            if (resultCode == Activity.RESULT_OK) {

                try {
                    Uri imageUri = null;
                    // Both the picked image and the crop destination come from the same host's
                    // chooser helper.
                    if (feedActivity != null) {
                        imageUri = feedActivity.imageChooser_crop.getPickImageResultUri(data);
                    } else {
                        imageUri = teacherScreenActivity.imageChooser_crop.getPickImageResultUri(data);

                    }
                    if (imageUri != null) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                        int height = metrics.heightPixels;
                        int width = metrics.widthPixels;
                        Uri destinationUri = null;
                        if (feedActivity != null) {
                            destinationUri = feedActivity.imageChooser_crop.getCropUri();
                        } else {
                            destinationUri = teacherScreenActivity.imageChooser_crop.getCropUri();

                        }
                        try {
                            // A failure to start the crop is only logged; a failure while reading
                            // the result shows a toast instead.
                            UCrop.of(imageUri, destinationUri)
                                    .withMaxResultSize(width, height)
                                    .withAspectRatio(1, 1)
                                    .start(getActivity(), this);
                        } catch (Exception e) {
                            Log.e("Error", "er" + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

        } else {
            if (createGroupDialog != null) {
                createGroupDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Sets isRefreshPreference, so that the selection fired by the rebuilt spinner does not call
     * refreshListerner.refresh.
     */
    public void refreshPreference() {
        if (groupDataList != null) {
            isRefreshPreference = true;
            SetPreference();
        }
    }

    /**
     * Both paths reset paging to page 1 and reopen pagination. false reloads the group strip,
     * which then loads the feed; true reloads only the feed for the current groupId.
     */
    public void getLatestData(boolean viewFeedData) {
        page = 1;
        isLoading = false;
        isLastPage = false;
        if (!viewFeedData) {
            groupAdopter.clearList();
            groupDataList.clear();
            mfeedPageAdapterNewObj.clear_list();
            selectedIndex = -1;
            callGroupListService();
        } else {

            mfeedPageAdapterNewObj.clear_list();
            Integer selectedId = null;
            if (!AppUtils.isEmpty(groupDataList)) {
                for (GroupData item : groupDataList) {
                    if (item.isAccessGranted() && Long.valueOf(item.getId()).intValue() == groupId) {
                        selectedId = groupId;
                    }
                }
            }
            callGetFeedListService(false, selectedId);
        }
    }

    /**
     * Loads all groups with no filters. The call is built before the network check, and when
     * offline only a progress bar is hidden.
     */
    private void callGroupListService() {
        top_progress.setVisibility(View.VISIBLE);
        Call<groupBaseResponse> groupBaseResponseCall = CommunicationManager.getInstance().getAllGroupList(null, null, null);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (groupBaseResponseCall != null) {
                groupBaseResponseCall.enqueue(new Callback<groupBaseResponse>() {
                    @Override
                    public void onResponse(Call<groupBaseResponse> call, Response<groupBaseResponse> response) {
                        if (response.isSuccessful()) {
                            groupContainer.setVisibility(View.VISIBLE);
                            // An empty group list takes the else branch, which shows only the
                            // Create Group card and requests no feed.
                            if (!AppUtils.isEmpty(response.body().getGroupData())) {
                                groupDataList = new ArrayList<>(response.body().getGroupData());
                                Integer selectedId = null;
                                scrollPosition = 0;
                                for (int i = 0; i < groupDataList.size(); i++) {
                                    // Highlights the group matching groupId when access is
                                    // granted. For example, a match at index 2 stores position 3,
                                    // its place after the Create Group card is prepended.
                                    if (Long.valueOf(groupDataList.get(i).getId()).intValue() == groupId && groupDataList.get(i).isAccessGranted()) {
                                        selectedId = groupId;
                                        groupDataList.get(i).setBackgroundVisible(true);
                                        groupDataList.get(i).setCardSelected(true);
                                        int tempPosition = i + 1;
                                        groupAdopter.storePosition = tempPosition;
                                        scrollPosition = tempPosition;

                                    }
                                }
                                // The entry with id -1 is the "Create Group" card shown first in the list
                                if (groupDataList.get(0) != null && groupDataList.get(0).getId() != -1) {
                                    groupDataList.add(0, new GroupData("Create Group", -1L));
                                }
                                groupAdopter.addList(groupDataList);
                                // Scrolling is posted so that it runs after the strip has taken
                                // the new items.
                                groupRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        groupRecyclerView.smoothScrollToPosition(scrollPosition);
                                    }
                                });
                                mfeedPageAdapterNewObj.clear_list();
                                isLoading = false;
                                isLastPage = false;
                                // Paging flags are reset and the feed is requested for page 1,
                                // with the selected group or with null when none matched.
                                callGetFeedListService(false, selectedId);
                                txt_no_data_found.setVisibility(View.GONE);
                            } else {
                                groupDataList.add(0, new GroupData("Create Group", -1L));
                                groupAdopter.addList(groupDataList);
                                txt_no_data_found.setVisibility(View.GONE);

                            }

                        } else {

                            // Only a 400 error adds the Create Group card; other error codes
                            // change nothing but the progress bar.
                            if (response.code() == 400) {
                                // The card is added only when the list is empty or does not
                                // already start with it, so repeated errors do not stack cards.
                                if (groupDataList.isEmpty() || (groupDataList.get(0) != null && groupDataList.get(0).getId() != -1)) {
                                    groupDataList.add(0, new GroupData("Create Group", -1L));
                                    groupAdopter.addList(groupDataList);
                                }

                            }
                        }
                        top_progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<groupBaseResponse> call, Throwable t) {
                        if (groupDataList.isEmpty() || (groupDataList.get(0) != null && groupDataList.get(0).getId() != -1)) {
                            groupDataList.add(0, new GroupData("Create Group", -1L));
                            groupAdopter.addList(groupDataList);
                        }
                        top_progress.setVisibility(View.GONE);
                    }
                });
            }

        } else {
            // Offline, the indicator hidden depends on page: top_progress for page 1,
            // bottomProgressBar otherwise.
            if (page == 1) {
                top_progress.setVisibility(View.GONE);
            } else {
                bottomProgressBar.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Fetches the notified post for groupId and postId while isNotificationData is set. It runs
     * alongside the page-1 feed request, so the two responses can arrive in either order.
     */
    public void GetNotificcationData(CommunicationManager communicationManager) {
        if (isNotificationData) {
            Call<ViewAllStatusModel> getNotificationData = communicationManager.getGroupFeedSelectedList(page, null, null, groupId,
                    postId, 1);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                getNotificationData.enqueue(new Callback<ViewAllStatusModel>() {
                    @Override
                    public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                        Log.d("feeddata", "onResponse: 1st " + response.code());

                        ViewAllStatusModel data = response.body();

                        // 200 and 201 both count as success. Only the first returned item is
                        // flagged as a notification and added, and then the flag is cleared.
                        if (response.code() == 201 || response.code() == 200) {
                            if (data.getResponse() != null && data.getResponse().getDataModel() != null && data.getResponse().getDataModel().size() > 0) {
                                // The Gson round trip turns the response's loosely typed data
                                // model into FeedDataModel objects.
                                Gson gson = new Gson();
                                List<FeedDataModel> feedList = new ArrayList<>();
                                feedList = gson.fromJson(gson.toJson(data.getResponse().
                                        getDataModel()), new TypeToken<List<FeedDataModel>>() {
                                }.getType());
                                FeedDataModel feedDataModel = feedList.get(0);
                                feedDataModel.setNotification(true);
                                mfeedPageAdapterNewObj.addToList(feedList.get(0));
                                isNotificationData = false;
                            }


                        } else {
                            Log.e("Feed Failure", "Something went wrong " + response.code());
                        }


                        // The empty-state view follows the adapter's item count after each
                        // response or failure.
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else
                            txt_no_data_found.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                        isNotificationData = false;
                        Log.e("Feed Failure", t.toString());

                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else
                            txt_no_data_found.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Page 1 clears the feed and shows top_progress; later pages show bottomProgressBar.
     * selectedId null also sets the boolean request argument to true.
     */
    private void callGetFeedListService(boolean viewFeedData, Integer selectedId) {
        if (page == 1) {
            mfeedPageAdapterNewObj.clear_list();
            top_progress.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }

        CommunicationManager communicationManager = CommunicationManager.getInstance();

        // The notified post is fetched only with the first page, and only while it is still
        // pending.
        if (page == 1 && isNotificationData) {
            GetNotificcationData(communicationManager);
        }


        Log.e("FeedServiceListOutput", "Called");

        Call<ViewAllStatusModel> getFeedListData = communicationManager.getGroupFeedList(
                page, null, null, selectedId,
                1, selectedId == null, isNotificationData ? Integer.valueOf(postId) : null
        );
        if (getFeedListData != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            getFeedListData.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(@NonNull Call<ViewAllStatusModel> call, @NonNull Response<ViewAllStatusModel> response) {
                    // Clearing isLoading lets the scroll listener request the next page.
                    isLoading = false;
                    bottomProgressBar.setVisibility(View.GONE);
                    top_progress.setVisibility(View.GONE);
                    Gson gson = new Gson();

                    Log.d("feed", "onResponse: 2nd " + response.code());

                    ViewAllStatusModel data = response.body();

                    if (response.code() == 201 || response.code() == 200) {

                        // TOTAL_PAGE is total divided by per_page, rounded up. For example, total
                        // 25 and per_page 10 give 2.5, whose intValue is 2, plus 1 for the
                        // remainder 5, so 3; total 20 gives 2 with remainder 0, so 2.
                        if (data.getResponse() != null && data.getResponse().getTotal() != null) {
                            Double pages = Double.valueOf(data.getResponse().getTotal()) / Integer.valueOf(data.getResponse().getPer_page());
                            int remainder = Integer.valueOf(data.getResponse().getTotal())
                                    % Integer.valueOf(data.getResponse().getPer_page());
                            TOTAL_PAGE = pages.intValue() + (remainder > 0 ? 1 : 0);
                        }

                        if (data.getResponse() != null && data.getResponse().getDataModel() != null && data.getResponse().getDataModel().size() > 0) {

                            List<FeedDataModel> feedList = new ArrayList<>();
                            feedList = gson.fromJson(gson.toJson(data.getResponse().
                                    getDataModel()), new TypeToken<List<FeedDataModel>>() {
                            }.getType());

                            // Each successful page with at least one item is handed to the
                            // adapter; an empty page leaves the list as it is.
                            mfeedPageAdapterNewObj.updateList(feedList);
                        }


                    } else {
                        Log.e("Feed Failure", "Something went wrong " + response.code());
                    }


                    if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else
                        txt_no_data_found.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(@NonNull Call<ViewAllStatusModel> call, @NonNull Throwable t) {
                    // On failure only the progress bar for the current page is hidden.
                    if (page == 1)
                        top_progress.setVisibility(View.GONE);
                    else bottomProgressBar.setVisibility(View.GONE);

                    if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else
                        txt_no_data_found.setVisibility(View.GONE);
                }
            });
        } else {
            if (page == 1)
                top_progress.setVisibility(View.GONE);
            else bottomProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the filter dialog with two sort options, Newest and Oldest, and Newest preselected.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseObject, int Pre_catg_Position, boolean
            isQuiz, boolean isCategoryShow) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, true, false,  false, getContext(), filterBaseObject, Pre_catg_Position, isQuiz, isCategoryShow);
        List<FilterSortModel> sortModelList = new ArrayList<>();
        FilterSortModel newestFilter = new FilterSortModel();
        newestFilter.setSelected(true);
        newestFilter.setSort_option("Newest");
        sortModelList.add(newestFilter);

        FilterSortModel oldestFilter = new FilterSortModel();
        oldestFilter.setSelected(false);
        oldestFilter.setSort_option("Oldest");
        sortModelList.add(oldestFilter);

        commonFilterDialog.add_sort_map(sortModelList);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> objects) {
        // The last object decides the sort: a string containing the lowercase text "newest" sets
        // FEED_FILTER to "1", and any other value sets "2". The feed then reloads from page 1 for
        // the current group.
        PathshalaConstants.FEED_FILTER = ((String) objects.get(objects.size() - 1)).contains("newest") ? "1" : "2";
        page = 1;
        mfeedPageAdapterNewObj.clear_list();
        Integer selectedId = null;
        if (!AppUtils.isEmpty(groupDataList)) {
            for (GroupData item : groupDataList) {
                if (item.isAccessGranted() && Long.valueOf(item.getId()).intValue() == groupId) {
                    selectedId = groupId;
                }
            }
        }
        callGetFeedListService(false, selectedId);
    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onHomeCategoryTapped(Integer position, String name) {

    }

    @Override
    public void refreshList() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_group, container, false);
    }

    /**
     * position - 1 skips the Create Group card. Id -1 opens the create dialog. No join status asks
     * to join: closed groups send "requested" and others "active". Otherwise the first join status
     * decides between a toast, selecting the group, or the create dialog.
     */
    @Override
    public void cardClick(GroupData groupData, int position) {
        int positionValue = position - 1;
        if (groupData.getId() == -1) {
            createGroupDialog = new CreateGroupDialog(getContext(), this, getActivity());
            createGroupDialog.showDialog();
        } else if (AppUtils.isEmpty(groupData.getJoinStatus())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Do you what to join the Group?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    callRequestJoinGroupApi(groupData, positionValue, Long.valueOf(groupData.getId()).intValue(),
                            groupData.getType().equalsIgnoreCase("closed") ? "requested" : "active");
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("requested")) {
                Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Join Request Already Sent", Toast.LENGTH_SHORT).show();
            } else if (groupData.getJoinStatus().get(0).getStatus().equalsIgnoreCase("active")) {
                selectedIndex = positionValue;
                groupId = Long.valueOf(groupData.getId()).intValue();
                getLatestData(true);
            } else {
                createGroupDialog = new CreateGroupDialog(getContext(), this, getActivity());
                createGroupDialog.showDialog();
            }
        }
    }

    /**
     * Clears the group selection and reloads the feed without a group, because the null selectedId
     * lookup finds no match for -1.
     */
    @Override
    public void cardUnClick(GroupData groupData, int position) {
        selectedIndex = -1;
        groupId = -1;
        getLatestData(true);
    }

    @Override
    public void cardLongClick(GroupData groupData, int position) {
        // The group id is passed as the "group_id" extra with the type GroupData.getId returns.
        startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("group_id", groupData.getId()));
    }

    public void morePost() {

        dialogAddMore(groupId);
    }

    /**
     * Shows four post options for group id. The three that launch a screen set isCreatePage, so
     * returning reloads the feed; the question option opens dialogChooseQuestionType.
     */
    public void dialogAddMore(int id) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View bottomSheetDialogView = getLayoutInflater().inflate(R.layout.dialog_add_more_post, null);
        LinearLayout shareInformationLinearLayout = bottomSheetDialogView.findViewById(R.id.ll_share_information_add_post);
        LinearLayout askDoubtLinearLayout = bottomSheetDialogView.findViewById(R.id.ll_as_a_doubt_add_post);
        LinearLayout addDoubtLinearLayout = bottomSheetDialogView.findViewById(R.id.ll_ask_a_doubt_add_post);
        LinearLayout createPoll = bottomSheetDialogView.findViewById(R.id.ll_create_poll);
        ImageView crossImageView = bottomSheetDialogView.findViewById(R.id.cross_add_more_post);
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();
        crossImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });


        shareInformationLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = "shareInfoClick";
                isCreatePage = true;

                Intent intent = new Intent(getActivity(), ShareInformationActivity.class);
                intent.putExtra("group_id", id);
                getActivity().startActivity(intent);
                bottomSheetDialog.dismiss();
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
                // A poll uses the MCQ screen with both isMCQQuestion and is_poll set.
                intent.putExtra("is_poll", true);
                getActivity().startActivity(intent);
                bottomSheetDialog.dismiss();

            }
        });



        askDoubtLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();


                dialogChooseQuestionType(id);


            }
        });

        addDoubtLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = "addDoubtClick";
                isCreatePage = true;

                Intent intent = new Intent(getActivity(), AskDoubtActivity.class);
                intent.putExtra("group_id", id);

                getActivity().startActivity(intent);
                bottomSheetDialog.dismiss();
            }
        });
    }


    /**
     * Offline, nothing is sent and no progress dialog is shown. A successful "requested" join
     * clears the selection; an "active" join selects the group. Both then reload groups and feed,
     * so the new join state is read from the server.
     */
    private void callRequestJoinGroupApi(GroupData groupData, int position, int id, String status) {

        CommunicationManager communicationManager = CommunicationManager.getInstance();
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            Call<Object> objectCall = communicationManager.postMemberGroupAction(id, status);
            objectCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        if (status.equalsIgnoreCase("requested")) {
                            Toast.makeText(feedActivity != null ? feedActivity : teacherScreenActivity, "Join Request Sent", Toast.LENGTH_SHORT).show();
                            groupId = -1;
                            getLatestData(false);
                        } else {
                            selectedIndex = position;
                            groupId = Long.valueOf(groupData.getId()).intValue();
                            getLatestData(false);
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // On error or failure the card's selected state is reset through the
                        // adapter.
                        groupAdopter.setItemSelectValueFalse();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    groupAdopter.setItemSelectValueFalse();
                }
            });

        }
    }

    /**
     * Offers three question types, all opening a creation screen for group id: MCQ sets
     * isMCQQuestion, MRQ opens the same screen without it, and True/False has its own activity.
     */
    public void dialogChooseQuestionType(int id) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View bottomSheetDialogView = getLayoutInflater().inflate(R.layout.dialog_post_question_add_more_post, null);
        LinearLayout mcqLinearLayout = bottomSheetDialogView.findViewById(R.id.ll_mcq__add_post);
        LinearLayout mrqLinearLayout = bottomSheetDialogView.findViewById(R.id.ll_mrq_add_post);
        LinearLayout trueFalseLinearLayout = bottomSheetDialogView.findViewById(R.id.ll_true_false_add_post);

        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();

        mcqLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreatePage = true;

                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("group_id", id);

                getActivity().startActivity(intent);
                bottomSheetDialog.dismiss();
            }
        });

        mrqLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), CommonPostQuestionActicvity.class).putExtra("group_id", id));


                bottomSheetDialog.dismiss();
            }
        });

        trueFalseLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreatePage = true;
                getActivity().startActivity(new Intent(getActivity(), TrueFalsePostQuestionActivity.class).putExtra("group_id", id));
                bottomSheetDialog.dismiss();
            }
        });

    }

    @Override
    public void LikeListener(FeedDataModel feedDataObj) {
        callLikeService(feedDataObj.getId());
    }

    /**
     * The like request is sent without updating the UI; its response is not used.
     */
    private void callLikeService(Long id) {
        Call<ReportPostModel> reportPostModelCall;
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            reportPostModelCall = CommunicationManager.getInstance().post_Like(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && reportPostModelCall != null) {
                reportPostModelCall.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                        response.code();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    @Override
    public void followClickListener(FeedDataModel feedDataObj) {
        HitFollowApi(feedDataObj.getUser().getId(), feedDataObj.getUser().getName());
    }

    /**
     * The toast shows only for a 200 response, but the feed reloads after any response.
     */
    private void HitFollowApi(Long id, String name) {
        Call<FollowBaseResponse> followCall;
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            followCall = CommunicationManager.getInstance().follow_author(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && followCall != null) {
                followCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            Toast.makeText(getActivity(), "You  followed " + name, Toast.LENGTH_SHORT).show();
                        }
                        // After a follow call, the feed is reloaded from the first page;
                        // the follow state is read from the server.
                        page = 1;
                        mfeedPageAdapterNewObj.clear_list();
                        Integer selectedId = null;
                        if (!AppUtils.isEmpty(groupDataList)) {
                            for (GroupData item : groupDataList) {
                                if (item.isAccessGranted() && Long.valueOf(item.getId()).intValue() == groupId) {
                                    selectedId = groupId;
                                }
                            }
                        }
                        callGetFeedListService(false, selectedId);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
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
    public void CommentListener(FeedDataModel feedDataObj) {
        Intent intent = new Intent(getContext(), FeedCommentActivity.class);
        intent.putExtra("post_id", String.valueOf(feedDataObj.getId()));
        startActivity(intent);
    }


    @Override
    public void ReportListener(FeedDataModel feedDataObj) {
    }


    @Override
    public void RemoveListener(FeedDataModel feedDataObj) {

    }

    /**
     * Dismisses the app-wide progress dialog, then sends a fixed plain-text share message with
     * ACTION_SEND and no chooser.
     */
    @Override
    public void ShareListener(FeedDataModel feedDataObj) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.learningapp");
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    @Override
    public void AddBookMarkListerner(FeedDataModel feedDataObj) {
        callBookMarkService(feedDataObj.getId());
    }

    /**
     * A 200 response shows a toast; other codes and failures are only logged or ignored.
     */
    private void callBookMarkService(Long id) {
        Call<ReportPostModel> reportPostModelCall;
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            reportPostModelCall = CommunicationManager.getInstance().post_book_mark(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && reportPostModelCall != null) {
                reportPostModelCall.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                        if (response.code() == 200) {
                            Toast.makeText(getContext(), "Report posted", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    protected void onBackPressed() {

    }

    /**
     * Redraws the whole feed list; the position argument is not read.
     */
    public void removeData(int position) {
        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    @Override
    public void onImageTapListerner(ImageView imageView, String mediaUrl) {
        // The host cast follows feedActivity: when it is null, the activity is cast to
        // TeacherScreenActivity.
        if (feedActivity != null) {
            ((FeedActivity) requireActivity()).onImageTap(imageView, mediaUrl);
        } else {
            ((TeacherScreenActivity) requireActivity()).onImageTap(imageView, mediaUrl);
        }
    }

    @Override
    public void onResume() {
        // Reloads only the feed, once, after returning from a creation screen; clearing the flag
        // keeps later resumes from reloading.
        if (isCreatePage) {
            getLatestData(true);
            isCreatePage = false;
        }
        super.onResume();
    }
}
