/*
 * Shows a paged, searchable and sortable list of the accounts the user follows, fetched through
 * CommunicationManager.getUserSocialStatus_following with the page, search text and sort key.
 * Pull-to-refresh, closing the search, submitting a query and applying a filter each empty the
 * adapter, put page back to 1 and reload. The sort key chosen in the filter dialog survives search
 * changes and refreshes, and the search text survives filter changes. The adapter drives paging
 * through onBottomReached and reports follow changes through followButtonClicked, which is passed
 * to the optional RefreshInterface with the opposite flags from the followers list. An extra
 * visible button opens TutorViewAllActivity with isInstitute set to false.
 */
package com.telretix.app.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.account.adapter.UserSocialStatusAdapter;
import com.telretix.app.account.model.RefreshInterface;
import com.telretix.app.account.model.usersocialstatus.FollowersResponseModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowingFragment extends Fragment implements CommonFilterDialog.CommonFilterDialogInterface
        , UserSocialStatusAdapter.UserSocialAdapterInterface {
    private RecyclerView rV_user_follower_list;
    /**
     * mIsReqSent marks a request in flight and is cleared first in both callbacks. isStop turns
     * true once a reply has no next page URL and blocks bottom-reached loads until a reset.
     */
    private boolean mIsReqSent, isStop;
    private int page = 1;
    private ConstraintLayout noDataContainer;
    private UserSocialStatusAdapter userSocialStatusAdapter;
    private FrameLayout filter_btn;
    private SwipeRefreshLayout pull_to_refresh;
    private TextView empty;
    /**
     * sort_by is passed to the request as null until a filter is applied. search_str is null when
     * there is no query, and an empty submitted query is stored as null.
     */
    private String sort_by, search_str;
    private View followButton;
    private View emptyText;
    /**
     * Null with the no-arg constructor, which Android also uses to recreate fragments. In that
     * case followButtonClicked updates only the empty view.
     */
    private RefreshInterface refreshInterface;


    public UserFollowingFragment() {
    }

    public UserFollowingFragment(RefreshInterface refreshListener) {
        refreshInterface = refreshListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.lo_followers, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        rV_user_follower_list = rootView.findViewById(R.id.subscriptionRCView);
        filter_btn = rootView.findViewById(R.id.filter_btn);
        pull_to_refresh = rootView.findViewById(R.id.pull_to_refresh);
        emptyText = rootView.findViewById(R.id.linNoResult);
        empty = rootView.findViewById(R.id.empty);
        filter_btn.setVisibility(View.VISIBLE);
        followButton = rootView.findViewById(R.id.viewActivity);
        followButton.setVisibility(View.VISIBLE);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), TutorViewAllActivity.class).putExtra("isInstitute",false));
            }
        });

        pull_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the followers list, setRefreshing(false) comes after the load call. The
                // load is asynchronous, so the spinner still hides at once and the progress dialog
                // shows the loading.
                page = 1;
                mIsReqSent = false;
                isStop = false;
                userSocialStatusAdapter.clearList();
                loadFollowing(true);
                pull_to_refresh.setRefreshing(false);
            }
        });

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog with no previous filter model, position -1 and both flags
                // false, so earlier choices are not handed back to it.
                showFilterDialog(null, -1, false, false);
            }
        });

        SearchView viewAllSearchView = rootView.findViewById(R.id.viewAllSearchView);
        userSocialStatusAdapter = new UserSocialStatusAdapter(getContext(), new ArrayList<>(), true, this);
        rV_user_follower_list.setAdapter(userSocialStatusAdapter);

        View close_icon = viewAllSearchView.findViewById(R.id.search_close_btn);
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_str = null;
                viewAllSearchView.setQuery("", false);
                viewAllSearchView.setIconified(true);
                viewAllSearchView.clearFocus();

                // Only the search text is cleared here; sort_by is kept, so the reload stays
                // sorted as before.
                userSocialStatusAdapter.clearList();
                page = 1;
                isStop = false;
                mIsReqSent = false;
                loadFollowing(true);
            }
        });

        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submit is ignored while a request is in flight. The sort key is left
                // unchanged.
                if (!mIsReqSent) {
                    if (!s.isEmpty()) {
                        search_str = s;
                    } else {
                        search_str = null;
                    }
                    userSocialStatusAdapter.clearList();
                    isStop = false;
                    page = 1;
                    loadFollowing(true);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false lets the SearchView handle text changes itself, so typing alone
                // never reloads.
                return false;
            }
        });

        loadFollowing(true);
    }

    /**
     * The sort list is built fresh on every call with "Newest" marked selected, so reopening the
     * dialog does not show a previously applied sort as selected. The options are added through
     * add_sort_map after showFilterDialog has been called on the dialog.
     */
    public void showFilterDialog(FilterBaseResponse filterModel, int Pre_catg_Position, boolean isQuiz,
                                 boolean isCategoryShow) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, true, false, false,
                getContext(), filterModel, Pre_catg_Position, isQuiz, isCategoryShow);
        List<FilterSortModel> sort_list = new ArrayList<>();
        FilterSortModel filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(true);
        filterSortModel.setSort_option("Newest");
        sort_list.add(filterSortModel);

        filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(false);
        filterSortModel.setSort_option("Oldest");
        sort_list.add(filterSortModel);

        filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(false);
        filterSortModel.setSort_option("Institute");
        sort_list.add(filterSortModel);

        filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(false);
        filterSortModel.setSort_option("Educator");
        sort_list.add(filterSortModel);

        filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(false);
        filterSortModel.setSort_option("Quiz Creator");
        sort_list.add(filterSortModel);

        commonFilterDialog.add_sort_map(sort_list);

    }

    /**
     * Does nothing when offline, leaving page and both flags unchanged. No page is captured for
     * the callbacks, so they adjust page from whatever value it holds when they run.
     */
    public void loadFollowing(boolean isLoaderShow) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            mIsReqSent = true;
            emptyText.setVisibility(View.GONE);
            if (isLoaderShow) {
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
            }

            Call<FollowersResponseModel> followersResponse = CommunicationManager.getInstance().getUserSocialStatus_following(page, search_str, sort_by);
            if (followersResponse != null) {
                followersResponse.enqueue(new Callback<FollowersResponseModel>() {
                    @Override
                    public void onResponse(Call<FollowersResponseModel> call, Response<FollowersResponseModel> updateResponse) {
                        // The in-flight flag is cleared for every reply, non-200 ones included. A
                        // non-200 reply changes nothing else: the list stays as it is and page
                        // keeps its advanced value.
                        mIsReqSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (updateResponse.code() == 200) {
                            FollowersResponseModel updateRes = updateResponse.body();
                            if (updateRes != null && updateRes.getResponse() != null) {
                                if (updateRes.getResponse().getNextPageUrl() == null) {
                                    isStop = true;
                                }
                                // A first-page reply replaces the current rows instead of
                                // appending to them.
                                if (page == 1) {
                                    userSocialStatusAdapter.clearList();
                                }
                                userSocialStatusAdapter.add_to_list(updateRes.getResponse().getData());

                            }
                            // This check runs for any 200 reply, even one with a null body, so
                            // such a reply on an emptied list shows the empty view.
                            if (userSocialStatusAdapter.getItemCount() == 0) {
                                labelEmptyText();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        mIsReqSent = false;
                        // Example: a failed page 3 leaves page at 2, so the next bottom-reached
                        // asks for page 3 again. If a reset set page to 1 during the request, the
                        // value stays at 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        Log.e("Error", "Exception:" + t.getMessage());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        emptyText.setVisibility(View.VISIBLE);
                        labelEmptyText();
                    }
                });
            }
        }
    }

    public void onrefreshView() {
        pull_to_refresh.setRefreshing(false);
        page = 1;
        mIsReqSent = false;
        isStop = false;
        userSocialStatusAdapter.clearList();
        // Because mIsReqSent was cleared just above, the load starts even while an older request
        // is in flight.
        if (!mIsReqSent)
            loadFollowing(false);

    }

    /**
     * Both branches set the text, so clearing a search brings back the not-following message after
     * a "Result not found".
     */
    private void labelEmptyText() {
        emptyText.setVisibility(View.VISIBLE);
        if (search_str != null && !search_str.isEmpty()) {
            empty.setText("Result not found");
        } else {
            empty.setText("Your are not following any one");

        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> list) {
        // The last applied item is the selected sort option
        sort_by = (String) list.get(list.size() - 1);
        isStop = false;
        // Example: "Quiz Creator" lowercases to "quiz creator", contains "quiz" and is sent as
        // "quiz_creator". "Newest", "Oldest", "Institute" and "Educator" are sent exactly as
        // shown.
        if (sort_by.toLowerCase().contains("quiz")) {
            sort_by = "quiz_creator";
        }
        // mIsReqSent is neither checked nor cleared here, and loadFollowing does not check it, so
        // applying a filter starts a load even while another request is running.
        userSocialStatusAdapter.clearList();
        page = 1;
        loadFollowing(true);
    }


    @Override
    public void onBottomReached() {
        if (!mIsReqSent && !isStop) {
            page = page + 1;
            loadFollowing(false);
            // loadFollowing sets mIsReqSent only when it is online, and enqueue returns before any
            // callback runs. A flag that is still false therefore means no request went out, and
            // the step forward is undone. Example: page 2 is shown and the device is offline; page
            // goes to 3, nothing is sent, and page returns to 2.
            if (!mIsReqSent) {
                page = page - 1;
            }
        }
    }

    @Override
    public void followButtonClicked() {
        // Called by the adapter after a follow change. The empty view is matched to the row count,
        // then the owner, if there is one, gets onRefresh(false, true), the reverse of the
        // followers list's flags.
        if (userSocialStatusAdapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        if (refreshInterface != null) {
            refreshInterface.onRefresh(false,true);
        }
    }
}
