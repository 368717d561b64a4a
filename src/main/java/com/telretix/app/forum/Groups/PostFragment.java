/*
 * Loads a feed of posts page by page into FeedPageAdapterNew and answers the adapter's callbacks
 * for single posts. callGetFeedListService chooses the group or the author request from the flags
 * read in onCreate. It empties the list on page 1 and adds to it on later pages. The scroll
 * listener steps page forward, while getLatestData and a follow reply reset it to 1. For an open
 * group outside author mode, initView also places an AddMemberFragment in R.id.member_layout. Like
 * and bookmark each send one request per post, and comment opens FeedCommentActivity.
 */
package com.telretix.app.forum.Groups;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a page-by-page feed, in one of two modes. Group mode lists a group's posts. Author mode
 * lists one author's posts. The mode is chosen by the constructor used and kept in the arguments,
 * so a fragment rebuilt by the system keeps it; only like, comment, share, follow and bookmark are
 * acted on.
 */
public   class PostFragment extends Fragment implements FeedPageAdapterNew.FeedAdapterInterface {

    private RecyclerView recyclerView;
    private ProgressBar topProgressBar, bottomProgressBar;
    private View txt_no_data_found, drop_down_btn;
    private FeedPageAdapterNew mfeedPageAdapterNewObj;
    /**
     * page is the next page to ask for, counted from 1; groupId and categoryId come from the
     * arguments and are 0 in author mode.
     */
    private int selectedIndex = 0, page = 1, groupId, categoryId;
    /**
     * isLoading starts true, so no further page is requested before the first load is answered or
     * turned away for lack of network.
     */
    private boolean isLoading = true, isOpenGroup,isAuthorPost;
    /**
     * Number of feed pages worked out from the server's total and per_page values.
     */
    private int TOTAL_PAGE;

    private boolean isLastPage;

    private RefreshLsitener refreshLister;
    /**
     * The author whose posts are listed; 0 in group mode.
     */
    private int authorId;
    /**
     * The latest feed request; callbacks holding any other call return without touching the views.
     */
    private Call<ViewAllStatusModel> feedCall;

    public PostFragment() {

    }

    /**
     * Group mode: is_author_post is not stored, so onCreate reads it as false.
     */
    public PostFragment(int groupId, int categoryId, boolean isOpenGroup, RefreshLsitener refreshLister) {
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        arguments.putBoolean("is_open_group", isOpenGroup);
        arguments.putInt("category_id", categoryId);
        setArguments(arguments);
        this.refreshLister = refreshLister;
    }

    /**
     * Author mode: the group keys are not stored, so groupId and categoryId read as 0 and
     * isOpenGroup as false.
     */
    public PostFragment(boolean isAuthorPost, int authorId, RefreshLsitener refreshLister) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_author_post", isAuthorPost);
        arguments.putInt("author_id", authorId);
        setArguments(arguments);
        this.refreshLister = refreshLister;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys that are absent from the bundle read as 0 or false, which is how each mode leaves
        // the other mode's fields unset.
        if (getArguments() != null) {
            groupId = getArguments().getInt("group_id");
            isOpenGroup = getArguments().getBoolean("is_open_group");
            categoryId = getArguments().getInt("category_id");
            isAuthorPost = getArguments().getBoolean("is_author_post");
            authorId = getArguments().getInt("author_id");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View layout) {
        // The member panel is added only for an open group outside author mode. Using replace puts
        // a new AddMemberFragment in the container on each view creation instead of stacking them.
        if (!isAuthorPost){
            if (isOpenGroup) {
                AddMemberFragment addMemberFragmentObj = new AddMemberFragment(groupId,categoryId,refreshLister);
                getChildFragmentManager().beginTransaction().replace(R.id.member_layout, addMemberFragmentObj).commit();
            }
        }

        topProgressBar = (ProgressBar) layout.findViewById(R.id.top_progress);
        bottomProgressBar = (ProgressBar) layout.findViewById(R.id.bottom_progress);
        txt_no_data_found = layout.findViewById(R.id.linNoResult);

        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        drop_down_btn = layout.findViewById(R.id.drop_down_btn);
        // The role filter and its controls are hidden, since the feed request takes no filter.
        drop_down_btn.setVisibility(View.GONE);
        layout.findViewById(R.id.linearLayout13).setVisibility(View.GONE);
        layout.findViewById(R.id.type_spinner).setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Unlike the member list, isLoading is raised only when a page is really
                // requested; the request follows 300 ms later.
                if (!isLoading){
                    page+=1;
                    isLoading = true;
                    new Handler().postDelayed(() -> callGetFeedListService(false), 300);
                }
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

        // This fragment receives the adapter's callbacks, and the adapter is told it is on the
        // GROUP screen type.
        mfeedPageAdapterNewObj = new FeedPageAdapterNew(getContext(), new ArrayList<>(), this, PathshalaConstants.FeedScreenType.GROUP,getActivity());


        recyclerView.setAdapter(mfeedPageAdapterNewObj);

        // Every view creation starts again from page 1.
        getLatestData();

    }

    /**
     * Resets to page 1 and loads it; callGetFeedListService also empties the list because page is
     * 1.
     */
    private void getLatestData() {
        page = 1;
        mfeedPageAdapterNewObj.clear_list();
        callGetFeedListService(true);
    }

    @Override
    public void onBottomReached() {

    }

    private void callGetFeedListService(boolean isNotificcationVisible) {
        // Page 1 empties the list and shows the top bar; later pages show the bottom bar below the
        // posts already listed.
        if (page == 1) {
            mfeedPageAdapterNewObj.clear_list();
            topProgressBar.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        CommunicationManager serviceApi = CommunicationManager.getInstance();
        Call<ViewAllStatusModel> call = null;
        Log.e("FeedServiceListOutput", "Called");
        // Author mode asks for the author's feed by authorId; group mode asks for the group's feed
        // by groupId. The remaining arguments are fixed in both cases.
        if (isAuthorPost){
            call = serviceApi.getFeedList(page,null,null,1,
                    null,authorId);
        }else {
            call = serviceApi.getGroupFeedList(page, null, null,
                    groupId, 1, false,null);
        }
        // Only the latest feed request may fill the list; an earlier one that answers after a
        // refresh is ignored.
        feedCall = call;

        // When there is no network the request is not sent; the progress bars are hidden and the
        // page step taken for it is undone.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    if (call != feedCall) {
                        return;
                    }
                    // Both bars are hidden whichever page was loaded.
                    bottomProgressBar.setVisibility(View.GONE);
                    topProgressBar.setVisibility(View.GONE);
                    Log.d("feed", "onResponse: 2nd " + response.code());
                    ViewAllStatusModel feedListDataObjTemp = response.body();
                    // Only 200 and 201 fill the list. Other codes are logged only and leave the
                    // no-result view as it was, but isLoading is still cleared below.
                    if (response.code() == 201 || response.code() == 200) {

                        if (feedListDataObjTemp.getResponse() != null && feedListDataObjTemp.getResponse().getTotal() != null) {
                            // Total over per_page, rounded up: 25 posts at 10 per page give 2.5,
                            // whole part 2, and the remainder 5 adds one, so TOTAL_PAGE is 3.
                            Double mTotal = Double.valueOf(feedListDataObjTemp.getResponse().getTotal()) / Integer.valueOf(feedListDataObjTemp.getResponse().getPer_page());
                            int remainder = Integer.valueOf(feedListDataObjTemp.getResponse().getTotal()) % Integer.valueOf(feedListDataObjTemp.getResponse().getPer_page());
                            TOTAL_PAGE = (mTotal.intValue() + ((remainder > 0) ? 1 : 0));

                        }
                        if (feedListDataObjTemp.getResponse() != null && feedListDataObjTemp.getResponse().getDataModel() != null && feedListDataObjTemp.getResponse().getDataModel().size() > 0) {
                            // The data list is written to JSON and read back with Gson as
                            // List<FeedDataModel>, which converts its elements to the type the
                            // adapter takes; fields are matched by their JSON names.
                            Gson gson = new Gson();
                            List<FeedDataModel> feedDataObjs = new ArrayList<>();
                            String tempListString = gson.toJson(feedListDataObjTemp.getResponse().getDataModel());
                            feedDataObjs = gson.fromJson(tempListString, new TypeToken<List<FeedDataModel>>() {
                            }.getType());
                            // An empty or missing data list leaves the adapter as it is.
                            mfeedPageAdapterNewObj.updateList(feedDataObjs);
                        }
                        if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        } else {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("Feed Failure", "Something went wrong " + response.code());
                    }
                    // Cleared for every answered request, whatever its code.
                    isLoading = false;
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    if (call != feedCall) {
                        return;
                    }
                    // Only the bar for the current page is hidden; page keeps the value it was
                    // stepped to.
                    if (page == 1) {
                        topProgressBar.setVisibility(View.GONE);
                    } else {
                        bottomProgressBar.setVisibility(View.GONE);

                    }
                    if (mfeedPageAdapterNewObj.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                    isLoading = false;
                }
            });
        } else {
            // No network: nothing is sent, so both bars are hidden, page goes back one step when
            // above 1, and isLoading is cleared.
            topProgressBar.setVisibility(View.GONE);
            bottomProgressBar.setVisibility(View.GONE);
            if (page > 1) {
                page -= 1;
            }
            isLoading = false;
            txt_no_data_found.setVisibility(mfeedPageAdapterNewObj.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Author mode uses its own layout; both layouts must contain the views initView looks up.
        if (isAuthorPost){
            return inflater.inflate(R.layout.fragment_group_post_layout_2, container, false);
        }
        return inflater.inflate(R.layout.fragment_group_post_layout, container, false);
    }

    @Override
    public void LikeListener(FeedDataModel feedDataObj) {
        // Sends the like for this post; the reply changes nothing on screen here.
        callLikeService(feedDataObj.getId());
    }

    @Override
    public void CommentListener(FeedDataModel feedDataObj) {
        // The post id is passed to FeedCommentActivity as a string extra named post_id.
        Intent intent = new Intent(getContext(), FeedCommentActivity.class);
        intent.putExtra("post_id", String.valueOf(feedDataObj.getId()));
        startActivity(intent);
    }

    @Override
    public void ShareListener(FeedDataModel feedDataObj) {

        // The application-wide progress dialog is dismissed before the share chooser opens.
        PathshalaApplication.getInstance().dismissProgressDialog();

        // The same fixed text is shared for every post; feedDataObj is not read.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        String shareBody = "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.learningapp";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public void followClickListener(FeedDataModel feedDataObj) {
        // The author's id is sent with the request, and the name is kept for the toast.
        HitFollowApi(feedDataObj.getUser().getId(), feedDataObj.getUser().getName());
    }

    /**
     * The add, delete, hide, remove, report and image-tap callbacks have empty bodies, so this
     * fragment does nothing for those actions.
     */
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
    public void AddBookMarkListerner(FeedDataModel feedDataObj) {
        callBookMarkService(feedDataObj.getId());
    }

    @Override
    public void onImageTapListerner(ImageView imageView, String image_url) {

    }

    /**
     * Sends a follow request when the network is up; a null call sends nothing.
     */
    private void HitFollowApi(Long authorId, String name) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(authorId);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {

                if (call != null) {
                    call.enqueue(new Callback<FollowBaseResponse>() {
                        @Override
                        public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                            // A screen left meanwhile has no activity for the toast.
                            if (getActivity() == null) {
                                return;
                            }
                            if (response.code() == 200) {
                                Toast.makeText(getActivity(), "You  followed " + name, Toast.LENGTH_SHORT).show();
                            }
                            // The feed is cleared and reloaded from page 1, whatever the response
                            // code, while the screen is still shown.
                            page = 1;
                            mfeedPageAdapterNewObj.clear_list();
                            callGetFeedListService(false);
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // A failed follow is only logged and the feed is not reloaded.
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }

    /**
     * Sends a bookmark request for one post; a 200 reply shows a toast while the fragment still
     * has a context, and a failure is only logged.
     */
    private void callBookMarkService(Long postId) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call call = CommunicationManager.getInstance().post_book_mark(postId);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (call != null) {
                    call.enqueue(new Callback<ReportPostModel>() {
                        @Override
                        public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {
                            if (response.code() == 200 && getContext() != null) {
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
    }

    /**
     * Sends a like for one post; both callbacks leave the list as it is.
     */
    private void callLikeService(Long postId) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            Call call = CommunicationManager.getInstance().post_Like(postId);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (call != null) {
                    call.enqueue(new Callback<ReportPostModel>() {

                        @Override
                        public void onResponse(Call<ReportPostModel> call, Response<ReportPostModel> response) {

                        }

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
     * The body is empty, and it overrides nothing, since Fragment declares no onBackPressed.
     */
    protected void onBackPressed() {

    }

}
