/*
 * Base fragment for feed-style screens: it loads posts page by page into a RecyclerView and
 * handles the actions the feed adapter reports. initView wires up the list, swipe-to-refresh, the
 * preference spinner and the filter button. Every reload path resets Page to 1, clears isStop and
 * calls callGetFeedListService, while onBottomReached raises Page to fetch the next page.
 * SCRN_TYPE chooses which of three list endpoints is called. Page, isStop and mIsReqSend are
 * shared state that keep a new page request from starting while one is in flight or after the last
 * page. Like, bookmark and follow actions post to the server through CommunicationManager, and a
 * follow reloads the list.
 */
package com.telretix.app.forum.fragments;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.forum.activities.AskDoubtActivity;
import com.telretix.app.forum.activities.CommonPostQuestionActicvity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.ShareInformationActivity;
import com.telretix.app.forum.activities.TrueFalsePostQuestionActivity;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.adapters.NewFeedCommentAdapter;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses must call setScreenType before initView, because initView passes SCRN_TYPE to the
 * adapter when it builds it. The class also serves as the adapter's, the spinner's and the filter
 * dialog's callback receiver.
 */
public abstract class FeedBaseFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface, CustomSpinnerAdapter.HomeCategoryListener, CommonFilterDialog.CommonFilterDialogInterface {
    /**
     * Chooses the endpoint in callGetFeedListService: FEED_SCREEN and BOOK_MARK have their own
     * calls, and any other value falls through to the user's own posts list.
     */
    PathshalaConstants.FeedScreenType SCRN_TYPE;
    FeedPageAdapterNew mfeedPageAdapterNewObj;
    NewFeedCommentAdapter mfeedPageCommentAdapterNewObj;
    FeedPageAdapterNew notificationAdopter;
    private TextView empty, emptyClick;
    private RecyclerView groupRecyclerView;
    private FloatingActionButton addMorePost;
    /**
     * True only while a page request is enqueued. refreshMethod, the spinner reload and
     * onBottomReached skip their work while it is set, and both callbacks of that request clear
     * it.
     */
    boolean mIsReqSend = false;
    int TYPE_FEED = 0;
    int TYPE_MY_POST = 1;
    /**
     * One-based page number sent to the server. callGetFeedListService treats 1 as a fresh load,
     * onBottomReached increments it before requesting, and onFailure steps it back for later
     * pages.
     */
    int Page = 1;
    /**
     * Set when a response has no next page URL, which stops onBottomReached from requesting more;
     * every reload path clears it again.
     */
    boolean isStop;
    private RecyclerView recyclerView;
    private ProgressBar topProgressBar, bottomProgressBar;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private Spinner catg_sel_spinner;
    private View txt_no_data_found;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * When false, the next spinner selection skips its reload once and sets this back to true.
     * SetPreference clears it when the list already holds items for the same preference id, so
     * re-binding the spinner does not reload an unchanged feed.
     */
    boolean isCategoryRefresh = true;
    /**
     * While true, the next spinner selection does not call refreshListerner. onItemSelected clears
     * it afterwards, so only later selections notify the listener.
     */
    boolean isRefreshPreference = true;
    int TYPE_BOOKMARK = 2;
    private String selectedOption = "";
    /**
     * Preference id seen by the previous SetPreference call, null until the first one. It is
     * compared with the application's current id to decide isCategoryRefresh.
     */
    private Integer sel_preferenceId = null;
    /**
     * Set together with postId by setNotificationData. While true, the feed request carries
     * postId, and a first-page load also fetches that post separately.
     */
    private boolean isNotificationData = false;
    public RefreshListerner refreshListerner;
    MyPostLoadedListener myPostLoadedListener;
    /**
     * Static, so every instance of the fragment shares it; getHttpClient returns it whenever it is
     * non-null.
     */
    private static OkHttpClient.Builder builder;

    /**
     * Id of the post opened from a notification; the feed call narrows it to an int.
     */
    private long postId;

    /**
     * Receives the server-reported total after each page that returned at least one post.
     */
    public interface MyPostLoadedListener {
        void onLoadCompleted(int total);
    }

    public void setScreenType(PathshalaConstants.FeedScreenType feedScreenType) {
        SCRN_TYPE = feedScreenType;
    }

    /**
     * Looks up the views, installs the adapter and listeners, and binds the preference spinner;
     * the spinner lookup must happen before SetPreference, which uses it.
     */
    public void initView(View rootView) {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_feed_list);

        topProgressBar = (ProgressBar) rootView.findViewById(R.id.top_progress);
        bottomProgressBar = (ProgressBar) rootView.findViewById(R.id.bottom_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe_to_refresh = rootView.findViewById(R.id.swipe_to_refresh);

        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, SCRN_TYPE, getActivity());
        recyclerView.setAdapter(mfeedPageAdapterNewObj);

        // Swipe to refresh reloads the feed from the first page

        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is hidden at once, and the top progress bar of the page-1
                // load shows progress instead. While a request is already running, refreshMethod
                // does nothing, so the swipe has no effect.
                swipe_to_refresh.setRefreshing(false);
                refreshMethod();
            }
        });


        ImageView drop_down_btn = (ImageView) rootView.findViewById(R.id.drop_down_btn);
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow image only opens the spinner's own dropdown.
                catg_sel_spinner.performClick();
            }
        });

        ImageView filer_btn = (ImageView) rootView.findViewById(R.id.filter_btn);
        filer_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes no prior filter model, no preselected category (-1), not a quiz and the
                // category section hidden; the user's choice comes back through onApplyFilter.
                showFilterDialog(null, -1, false, false);
            }
        });

        catg_sel_spinner = (Spinner) rootView.findViewById(R.id.home_catg_list);

        // The Spinner reports its initial selection to the listener attached here, and that
        // listener loads the first page. When the application has no preference names, no listener
        // is set and nothing loads from this path.
        SetPreference();

        txt_no_data_found = rootView.findViewById(R.id.linNoResult);
        empty = (TextView) rootView.findViewById(R.id.empty);
        emptyClick = (TextView) rootView.findViewById(R.id.viewActivity);
        emptyClick.setText("Add Post");
        empty.setText("It seems there are no post");
    }

    /**
     * Ignored while a request is in flight or before initView has created the adapter. Passing
     * true lets the first page also fetch a pending notification post.
     */
    public void refreshMethod() {
        if (!mIsReqSend && mfeedPageAdapterNewObj != null) {
            mfeedPageAdapterNewObj.clear_list();
            isStop = false;
            Page = 1;
            callGetFeedListService(true);
        }
    }

    /**
     * The sort options are attached after the dialog is shown, with Newest preselected and Oldest
     * second.
     */
    public void showFilterDialog(FilterBaseResponse byDateModel,
                                 int Pre_catg_Position, boolean isQuiz, boolean isCategoryShow) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, true,
                false, false, getContext(),
                byDateModel, Pre_catg_Position, isQuiz,isCategoryShow);

        List<FilterSortModel> sort_map_list = new ArrayList<>();
        FilterSortModel newestFilter = new FilterSortModel();
        newestFilter.setSelected(true);
        newestFilter.setSort_option("Newest");

        sort_map_list.add(newestFilter);

        FilterSortModel oldestFilter = new FilterSortModel();
        oldestFilter.setSelected(false);
        oldestFilter.setSort_option("Oldest");

        sort_map_list.add(oldestFilter);
        commonFilterDialog.add_sort_map(sort_map_list);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only stores the values, which take effect on the next callGetFeedListService. postId is
     * unboxed into a long field, so it must not be null.
     */
    public void setNotificationData(Long postId, boolean isNotification) {
        this.postId = postId;
        isNotificationData = isNotification;
    }

    /***
     * Removes the feed items with the given id from the list
     * @param id
     */
    public void hidedata(long id) {
        // Takes the adapter's own list reference rather than a copy, so removals show up once
        // notifyDataSetChanged runs.
        List<FeedDataModel> tempList = mfeedPageAdapterNewObj.feedDataModelList;
        for (int x = 0; x < tempList.size(); x++) {
            if (tempList.get(x).getId() == id) {
                tempList.remove(x);
            }
        }
        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    /**
     * Re-binds the spinner after the preference list changes. Setting isRefreshPreference first
     * stops the selection this produces from calling refreshListerner. Ignored before initView.
     */
    public void refreshPreference() {
        if (mfeedPageAdapterNewObj != null) {
            isRefreshPreference = true;
            SetPreference();
        }
    }

    private void SetPreference() {
        // Any exception while binding the spinner is caught and dropped, leaving the spinner as it
        // was.
        try {
            if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null
                    && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
                List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
                Integer selectedPreferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
                // Example: the list holds posts loaded for preference 5 and the application still
                // reports 5, so isCategoryRefresh becomes false and the selection callback from
                // the new adapter does not reload. Another id, or an empty list, causes a reload.
                if (mfeedPageAdapterNewObj.getItemCount() != 0 &&
                        sel_preferenceId != null && selectedPreferenceId.equals(sel_preferenceId))
                    isCategoryRefresh = false;
                else
                    isCategoryRefresh = true;
                sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
                Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);

                // A new adapter is built on each call so the spinner shows the current name list.
                customSpinnerAdapter
                        = new CustomSpinnerAdapter(getActivity(), preferenceList, this);
                catg_sel_spinner.setAdapter(customSpinnerAdapter);

                Integer spinnerPos = -1;

                // preferenceCategoryList holds ids in the same order that preferenceList holds
                // names. The index of the matching id becomes the spinner position, and a
                // sel_preferenceId of -1 skips the search.
                List<Integer> preferenceCategoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();
                if (sel_preferenceId != -1 && preferenceCategoryList != null)
                    if (preferenceList.size() >= 0) {
                        for (int i = 0; i < preferenceCategoryList.size(); i++) {
                            if (preferenceCategoryList.get(i).equals(sel_preferenceId)) {
                                spinnerPos = i;
                                break;
                            }
                        }
                        // When no id matches, the spinner keeps its default first position.
                        if (spinnerPos >= 0) {
                            Log.d("preferenceId", "onViewCreated: " + preferenceList.get(spinnerPos));
                            catg_sel_spinner.setSelection(spinnerPos);
                        }
                    }
                catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // A row named Add, in any letter case, is ignored, so choosing it neither
                        // stores a preference nor reloads. Other rows take their id from the
                        // parallel id list at the same position.
                        if (!preferenceList.get(position).equalsIgnoreCase("Add")
                                && PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                            Integer selectedItem = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                            Log.d("selectedItem", "onItemSelected: " + selectedItem);
                            new TelreTixPreferences(getActivity()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selectedItem);

                            // Reloads from page 1 unless a request is running or this selection
                            // was flagged to be skipped. A skipped selection only re-arms
                            // isCategoryRefresh.
                            if (isCategoryRefresh && !mIsReqSend) {
                                mfeedPageAdapterNewObj.clear_list();
                                isStop = false;
                                Page = 1;

                                callGetFeedListService(true);
                            } else {
                                isCategoryRefresh = true;
                            }
                            if (!isRefreshPreference) {
                                // Tells the listener which screen type this fragment shows; the
                                // third flag is always false from here.
                                refreshListerner.refresh(SCRN_TYPE == PathshalaConstants.FeedScreenType.FEED_SCREEN,
                                        SCRN_TYPE == PathshalaConstants.FeedScreenType.MY_POST,
                                        false,
                                        SCRN_TYPE == PathshalaConstants.FeedScreenType.BOOK_MARK);
                            }
                            isRefreshPreference = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onHomeCategoryTapped(Integer Position, String filterString) {
    }

    /**
     * The position is not used; the adapter is only told that its whole data set changed.
     */
    public void removeData(int position) {
        mfeedPageAdapterNewObj.notifyDataSetChanged();
    }

    public void morePost() {
        dialogAddMore();
    }

    /**
     * Loads page Page for the current screen type. Page 1 clears the list and shows the top
     * progress bar. Later pages show the bottom bar. The network check comes after the call is
     * built; without a connection the call is not enqueued, the bar is hidden again and mIsReqSend
     * stays clear, so a later refresh loads again.
     */
    private void callGetFeedListService(boolean isNotificcationVisible) {
        // A first page clears the list even when the caller already did so, and shows the top bar;
        // later pages show the bottom bar instead.
        if (Page == 1) {
            mfeedPageAdapterNewObj.clear_list();
            topProgressBar.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }

        final CommunicationManager networkManagerObj = CommunicationManager.getInstance();
        Log.e("FeedServiceListOutput", String.valueOf("Called"));
        Call<ViewAllStatusModel> viewAllStatus = null;

        if (SCRN_TYPE == PathshalaConstants.FeedScreenType.FEED_SCREEN) {
            // Example: after setNotificationData(42L, true) the feed call passes 42 as an Integer,
            // narrowed from the long with intValue. Without notification data that argument is
            // null.
            viewAllStatus = networkManagerObj.getFeedList(Page, null, null, 1, isNotificationData ? Integer.valueOf(Long.valueOf(postId).intValue()) : null,null);
            // The notification post is fetched only for a first page whose caller asked for it;
            // bottom reaches, filter changes and follows pass false.
            if (Page == 1 && isNotificcationVisible) {
                GetNotificcationData(networkManagerObj);
            }
        } else if (SCRN_TYPE == PathshalaConstants.FeedScreenType.BOOK_MARK) {
            // The bookmark screen changes the empty-state text before loading.
            empty.setText("It seems there are no bookmarks");
            viewAllStatus = networkManagerObj.getBookMarkList(Page, null, null, 1);
        } else {
            // MY_POST and any other screen type use the user's own posts list.
            viewAllStatus = networkManagerObj.getMyFeedList(Page, null, null, 1);
        }

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            mIsReqSend = true;
            viewAllStatus.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    // Any response re-arms category reloads and hides both bars, whichever page
                    // was requested.
                    isCategoryRefresh = true;
                    bottomProgressBar.setVisibility(View.GONE);
                    topProgressBar.setVisibility(View.GONE);
                    mIsReqSend = false;
                    Log.d("feed", "onResponse: 2nd " + response.code());
                    ViewAllStatusModel viewAllStatus = response.body();
                    if (response.code() == 201 || response.code() == 200) {

                        // A missing next page URL marks the last page, so onBottomReached stops
                        // asking.
                        if (viewAllStatus.getResponse() != null && viewAllStatus.getResponse().getNext_page_url() == null) {
                            isStop = true;
                        }
                        if (viewAllStatus.getResponse() != null && viewAllStatus.getResponse().getDataModel() != null && viewAllStatus.getResponse().getDataModel().size() > 0) {
                            Gson gson = new Gson();
                            List<FeedDataModel> receivedFeedDataArrayList = new ArrayList<>();
                            // Gson serialises the response's data list and parses it back as
                            // FeedDataModel, which turns whatever element type the response holds
                            // into the adapter's type.
                            receivedFeedDataArrayList = gson.fromJson(gson.toJson(viewAllStatus.getResponse().getDataModel()), new TypeToken<List<FeedDataModel>>() {
                            }.getType());
                            if (receivedFeedDataArrayList.size() > 0) {
                                mfeedPageAdapterNewObj.updateList(receivedFeedDataArrayList);
                            }
                            // Only pages with at least one post reach the adapter and this
                            // listener; the total arrives as a string and is parsed to an int.
                            if (myPostLoadedListener != null)
                                myPostLoadedListener.onLoadCompleted(Integer.parseInt(viewAllStatus.getResponse().getTotal()));
                        }
                        // The empty view follows the adapter count after the page is applied, so a
                        // first page with no posts shows it.
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    } else {
                        // Other status codes are only logged; the list and Page stay as they were.
                        Log.e("Feed Failure", "Something went wrong " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    isCategoryRefresh = true;
                    // Only the progress bar that matches the page that was requested is hidden. A
                    // failed later page is counted back, so the next bottom reach asks for it again.
                    if (Page == 1) {
                        topProgressBar.setVisibility(View.GONE);
                    } else {
                        bottomProgressBar.setVisibility(View.GONE);
                        Page--;
                    }
                    mIsReqSend = false;
                    Log.e("Feed Failure", t.toString());
                    if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }

            });
        } else {
            topProgressBar.setVisibility(View.GONE);
            bottomProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the post opened from a notification and adds it to the feed list, flagged as a notification.
     */
    public void GetNotificcationData(CommunicationManager networkManagerObj) {
        // Runs only on the feed screen while notification data is pending.
        if (isNotificationData && (SCRN_TYPE == PathshalaConstants.FeedScreenType.FEED_SCREEN))

        {
            // Uses the same Page value as the feed request, which is 1 when this is reached from
            // callGetFeedListService. The post id is sent as a long here.
            Call<ViewAllStatusModel> viewAllStatusNoti = networkManagerObj.getFeedSelectedList(Page, null, null, postId, 1);
            // Offline, nothing is sent and isNotificationData stays set, so a later first-page
            // load tries again.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                viewAllStatusNoti.enqueue(new Callback<ViewAllStatusModel>() {
                    @Override
                    public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                        Log.d("feeddata", "onResponse: 1st " + response.code());
                        ViewAllStatusModel viewAllStatus = response.body();
                        if (response.code() == 201 || response.code() == 200) {

                            if (viewAllStatus.getResponse() != null && viewAllStatus.getResponse().getDataModel() != null && viewAllStatus.getResponse().getDataModel().size() > 0) {
                                Gson gson = new Gson();
                                List<FeedDataModel> receivedFeedDataArrayList = new ArrayList<>();
                                receivedFeedDataArrayList = gson.fromJson(gson.toJson(viewAllStatus.getResponse().getDataModel()), new TypeToken<List<FeedDataModel>>() {
                                }.getType());
                                // Only the first returned post is used; it is marked with
                                // setNotification(true) and then passed to addToList.
                                receivedFeedDataArrayList.get(0).setNotification(true);
                                mfeedPageAdapterNewObj.addToList(receivedFeedDataArrayList.get(0));
                                // The flag is cleared only after a post arrives. A non-2xx or
                                // empty response leaves it set for the next first-page load.
                                isNotificationData = false;
                            }
                        } else {
                            Log.e("Feed Failure", "Something went wrong " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                        // A network failure also clears the flag, so the post is not requested
                        // again.
                        isNotificationData = false;

                        Log.e("Feed Failure", t.toString());
                    }

                });
            }
        }
    }

    /**
     * Shows a bottom sheet of post kinds; each option starts its screen and dismisses the sheet.
     * The poll, share and single-doubt options record their choice in selectedOption.
     */
    public void dialogAddMore() {
        final BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_add_more_post, null);

        LinearLayout ll_share_information = (LinearLayout) view.findViewById(R.id.ll_share_information_add_post);
        LinearLayout ll_ask_doubt = (LinearLayout) view.findViewById(R.id.ll_as_a_doubt_add_post);
        LinearLayout ll_ask_one = (LinearLayout) view.findViewById(R.id.ll_ask_a_doubt_add_post);
        LinearLayout createPolls = (LinearLayout) view.findViewById(R.id.ll_create_poll);
        ImageView crossAddMore = (ImageView) view.findViewById(R.id.cross_add_more_post);

        bottomSheerDialog.setContentView(view);
        bottomSheerDialog.show();
        crossAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheerDialog.dismiss();
            }
        });

        createPolls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = "createPolls";
                // A poll reuses the question screen with both isMCQQuestion and is_poll set to
                // true.
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("is_poll", true);
                getActivity().startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });

        ll_share_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "shareInfoClick";
                getActivity().startActivity(new Intent(getActivity(), ShareInformationActivity.class));

                bottomSheerDialog.dismiss();
            }
        });

        ll_ask_doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sheet is dismissed before the question-type sheet opens, so only one sheet
                // is on screen.
                bottomSheerDialog.dismiss();
                dialogChooseQuestionType();
            }
        });

        ll_ask_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "addDoubtClick";
                getActivity().startActivity(new Intent(getActivity(), AskDoubtActivity.class));
                bottomSheerDialog.dismiss();
            }
        });
    }

    /**
     * Three question kinds open two activities. MCQ and MRQ both use CommonPostQuestionActicvity
     * and differ only by the isMCQQuestion extra; true/false has its own screen.
     */
    public void dialogChooseQuestionType() {
        final BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_post_question_add_more_post, null);

        LinearLayout ll_mcq = (LinearLayout) view.findViewById(R.id.ll_mcq__add_post);
        LinearLayout ll_mrq = (LinearLayout) view.findViewById(R.id.ll_mrq_add_post);
        LinearLayout ll_true_false = (LinearLayout) view.findViewById(R.id.ll_true_false_add_post);

        bottomSheerDialog.setContentView(view);
        bottomSheerDialog.show();

        ll_mcq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                getActivity().startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });

        ll_mrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so the question screen receives no isMCQQuestion flag.
                getActivity().startActivity(new Intent(getActivity(), CommonPostQuestionActicvity.class));
                bottomSheerDialog.dismiss();
            }
        });

        ll_true_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), TrueFalsePostQuestionActivity.class));
                bottomSheerDialog.dismiss();
            }
        });
    }


    /**
     * Dismisses the application-wide progress dialog, then sends fixed plain text through
     * ACTION_SEND; the feed item itself is not used.
     */
    @Override
    public void ShareListener(FeedDataModel feed) {

        PathshalaApplication.getInstance().dismissProgressDialog();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.feedapp");
        intent.setType("text/plain");
        startActivity(intent);
    }


    @Override
    public void DeleteListener(FeedDataModel feed) {
        // Only updates the empty view from the adapter's count at call time; nothing is sent to
        // the server here.
        if (mfeedPageAdapterNewObj.getItemCount() <= 0) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        } else {
            txt_no_data_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveListener(FeedDataModel feed) {
        // Same empty-view check as DeleteListener.
        if (mfeedPageAdapterNewObj.getItemCount() <= 0) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        } else {
            txt_no_data_found.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the host activity to be a FeedActivity. requireNonNull throws when the fragment has
     * no activity, and the cast throws for any other host.
     */
    @Override
    public void onImageTapListerner(ImageView imageView, String imageUrl) {
        ((FeedActivity) Objects.requireNonNull(getActivity())).onImageTap(imageView, imageUrl);
    }

    @Override
    public void ReportListener(FeedDataModel feedModel) {
    }


    @Override
    public void AddBookMarkListerner(FeedDataModel feedDataObj) {
        // Sends only the post id to the bookmark endpoint; the item in the list is not changed
        // here.
        callBookMarkService(feedDataObj.getId());
    }

    @Override
    public void LikeListener(FeedDataModel feedDataObj) {
        // Sends only the post id to the like endpoint; the item in the list is not changed here.
        callLikeService(feedDataObj.getId());
    }

    /**
     * Network status is checked before the call is built and again before it is enqueued, and a
     * null call from CommunicationManager is skipped.
     */
    private void callLikeService(Long id) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call call = CommunicationManager.getInstance().post_Like(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null) {

                call.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> model) {
                        int code = model.code();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    private void callBookMarkService(Long id) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call call = CommunicationManager.getInstance().post_book_mark(id);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null) {

                call.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> model) {
                        int code = model.code();
                        // Only HTTP 200 shows a toast; other codes produce nothing, and failures
                        // only log.
                        if (code == 200) {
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

    @Override
    public void onBottomReached() {
        // Example: with Page at 2, no request running, more pages left and a connection, Page
        // becomes 3 and that page is requested. A network failure would step it back to 2.
        if (!isStop && !mIsReqSend && NetworkUtil.checkNetworkStatus(getContext())) {
            Page++;
            callGetFeedListService(false);

        }
    }

    @Override
    public void followClickListener(FeedDataModel feedDataObj) {
        // Follows the post's author and keeps the author's name for the confirmation toast.
        HitFollowApi(feedDataObj.getUser().getId(), feedDataObj.getUser().getName());
    }

    protected void onBackPressed() {
    }


    public void setMyPostLoadedListener(MyPostLoadedListener myPostLoadedListener) {
        this.myPostLoadedListener = myPostLoadedListener;

    }

    private void HitFollowApi(Long Author_ID, String name) {
        // Uses the same double network check and null-call guard as the like and bookmark calls.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(Author_ID);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null) {

                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> model) {
                        int code = model.code();
                        if (code == 200) {
                            Toast.makeText(getActivity(), "You " + " followed " + name, Toast.LENGTH_SHORT).show();
                        }
                        // Any response, success or not, reloads the feed from page 1 without the
                        // notification fetch; only a network failure leaves the list as it is.
                        mfeedPageAdapterNewObj.clear_list();
                        isStop = false;
                        Page = 1;
                        callGetFeedListService(false);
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
    public void CommentListener(FeedDataModel feedDataModel) {
        Intent mCommentFeedMainScreen = new Intent(getContext(), FeedCommentActivity.class);
        // The id is sent as a String extra named post_id.
        mCommentFeedMainScreen.putExtra("post_id", String.valueOf(feedDataModel.getId()));
        startActivity(mCommentFeedMainScreen);
    }


    @Override
    public void onApplyFilter(ArrayList<Object> filterApplied) {
        // Only the last element of the applied filter is read, cast to String. If it contains the
        // lowercase text newest, the shared FEED_FILTER becomes 1, otherwise 2; for example, a
        // last value of Oldest gives 2. The list then reloads from page 1.
        PathshalaConstants.FEED_FILTER = ((String) filterApplied.get(filterApplied.size() - 1)).contains("newest") ? "1" : "2";
        mfeedPageAdapterNewObj.clear_list();
        isStop = false;
        Page = 1;
        callGetFeedListService(false);
    }


    /**
     * Returns the static builder when one is set. Otherwise it configures a new builder with a
     * logging interceptor at BODY level and write, read and connect timeouts of 600000 ms, ten
     * minutes each.
     */
    public OkHttpClient.Builder getHttpClient() {
        if (builder == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            newBuilder.addInterceptor(loggingInterceptor);
            newBuilder.writeTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.readTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.connectTimeout(600000, TimeUnit.MILLISECONDS);
            return newBuilder;
        }
        return builder;
    }

}
