/*
 * Shows a paged, searchable list of followers in a RecyclerView, fetching one page at a time
 * through CommunicationManager.getUserSocialStatus with the current page and search text.
 * Pull-to-refresh, closing the search and submitting a query each reset the same state: page goes
 * back to 1, the end-of-list and in-flight flags are cleared, the adapter is emptied, and a reload
 * runs with the progress dialog. The adapter calls onBottomReached to ask for the next page, and
 * calls followButtonClicked after a follow change, which is passed on to the optional
 * RefreshInterface. mIsReqSent stops bottom-reached and search submits from starting a second
 * request while one is running. isStop ends paging once the server reports no next page.
 */
package com.telretix.app.account.fragment;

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
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowersFragment extends Fragment implements UserSocialStatusAdapter.UserSocialAdapterInterface {
    private RecyclerView rV_user_follower_list;
    /**
     * mIsReqSent is set when a request is enqueued and cleared in both callbacks. isStop turns
     * true once a reply carries no next page URL, and it blocks further bottom-reached loads until
     * one of the resets clears it.
     */
    private boolean mIsReqSent, isStop;
    /**
     * Starts at 1 here. The first load fetches page 1, and the first bottom-reached call then asks
     * for page 2. Every reset path sets it to 1.
     */
    private int page = 1;
    private ConstraintLayout noDataContainer;
    private UserSocialStatusAdapter userSocialStatusAdapter;
    private FrameLayout filter_btn;
    private SwipeRefreshLayout pull_to_refresh;
    private TextView empty;
    /**
     * Null means no search filter. An empty submitted query is also stored as null, so the request
     * and labelEmptyText treat an empty query and no search alike.
     */
    private String search_str;
    private View emptyText;
    /**
     * Stays null when the no-arg constructor is used. Android recreates fragments through that
     * constructor, so after recreation follow changes are not forwarded.
     */
    private RefreshInterface refreshInterface;

    public UserFollowersFragment() {
    }

    public UserFollowersFragment(RefreshInterface refreshInterface) {
        this.refreshInterface = refreshInterface;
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
        pull_to_refresh = rootView.findViewById(R.id.pull_to_refresh);
        filter_btn = rootView.findViewById(R.id.filter_btn);
        filter_btn.setVisibility(View.GONE);
        empty = rootView.findViewById(R.id.empty);
        SearchView viewAllSearchView = rootView.findViewById(R.id.viewAllSearchView);
        emptyText = rootView.findViewById(R.id.linNoResult);

        // The adapter starts empty and reports bottom-reached and follow clicks back to this
        // fragment through the listener passed last.
        userSocialStatusAdapter = new UserSocialStatusAdapter(getContext(), new ArrayList<>(), false, this);
        rV_user_follower_list.setAdapter(userSocialStatusAdapter);

        pull_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once and the progress dialog from loadFollowers(true)
                // shows the loading instead. Clearing mIsReqSent lets the refresh go ahead even
                // while an older request is still in flight.
                pull_to_refresh.setRefreshing(false);
                page = 1;
                mIsReqSent = false;
                isStop = false;
                userSocialStatusAdapter.clearList();
                loadFollowers(true);
            }
        });
        View close_icon = viewAllSearchView.findViewById(R.id.search_close_btn);
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_str = null;
                viewAllSearchView.setQuery("", false);
                viewAllSearchView.setIconified(true);
                viewAllSearchView.clearFocus();

                page = 1;
                isStop = false;
                mIsReqSent = false;
                userSocialStatusAdapter.clearList();
                loadFollowers(true);
            }
        });

        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submit is ignored while a request is in flight. Returning true marks the
                // submit as handled in both cases.
                if (!mIsReqSent) {
                    if (!s.isEmpty()) {
                        search_str = s;
                    } else {
                        search_str = null;
                    }
                    page = 1;
                    isStop = false;
                    userSocialStatusAdapter.clearList();
                    loadFollowers(true);

                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves text changes to the SearchView's default handling, so
                // typing alone never reloads.
                return false;
            }
        });

        loadFollowers(true);
    }

    /**
     * Does nothing when offline, leaving page and both flags as they were. Otherwise it sends one
     * request for the current page and search text.
     */
    public void loadFollowers(boolean isLoaderShow) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            emptyText.setVisibility(View.GONE);
            mIsReqSent = true;
            if (isLoaderShow) {
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
            }
            // Lets the callbacks tell whether a reset changed page meanwhile. Example:
            // bottom-reached sends page 3, then pull-to-refresh sets page to 1 before the reply
            // fails; page no longer equals 3, so no rollback happens and the reset stands.
            final int requestedPage = page;
            Call<FollowersResponseModel> followersResponse = CommunicationManager.getInstance().getUserSocialStatus(page, search_str);
            if (followersResponse != null) {
                followersResponse.enqueue(new Callback<FollowersResponseModel>() {
                    @Override
                    public void onResponse(Call<FollowersResponseModel> call, Response<FollowersResponseModel> updateResponse) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (updateResponse.code() == 200) {
                            FollowersResponseModel updateRes = updateResponse.body();
                            if (updateRes != null && updateRes.getResponse() != null) {
                                if (updateRes.getResponse().getNextPageUrl() == null) {
                                    isStop = true;
                                }
                                // A first-page reply replaces whatever the list holds, so rows
                                // left from an earlier load are dropped instead of having new rows
                                // appended after them.
                                if (page == 1) {
                                    userSocialStatusAdapter.clearList();
                                }
                                userSocialStatusAdapter.add_to_list(updateRes.getResponse().getData());
                                // The empty view appears only when the adapter has no rows after
                                // appending, so an empty later page keeps the earlier rows
                                // visible.
                                if (userSocialStatusAdapter.getItemCount() == 0) {
                                    emptyText.setVisibility(View.VISIBLE);
                                    labelEmptyText();
                                }
                            }
                        }
                        // Also reset on non-200 replies, so paging can retry. The advanced page
                        // counter is stepped back so the same page is requested again.
                        if (updateResponse.code() != 200 && page == requestedPage && page > 1) {
                            page = requestedPage - 1;
                        }
                        mIsReqSent = false;
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        // Example: a failed page 2 puts page back to 1, so the next bottom-reached
                        // requests page 2 again. Page 1 is never decremented.
                        if (page == requestedPage && page > 1) {
                            page = requestedPage - 1;
                        }
                        mIsReqSent = false;
                        Log.e("Error", "Exception:" + t.getMessage());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        emptyText.setVisibility(View.VISIBLE);
                        labelEmptyText();
                    }
                });
            }
        }
    }

    /**
     * Shows the empty view. During a search its text becomes "Result not found"; otherwise the
     * layout's text stays, and the text is not changed back when the search is cleared.
     */
    private void labelEmptyText() {
        emptyText.setVisibility(View.VISIBLE);
        if (search_str != null && !search_str.isEmpty()) {
            empty.setText("Result not found");
        }
    }

    /**
     * Does the same reset as pull-to-refresh but loads without the progress dialog. Because
     * mIsReqSent is cleared first, the load starts even if a request is still in flight.
     */
    public void onrefreshView() {
        pull_to_refresh.setRefreshing(false);
        page = 1;
        mIsReqSent = false;
        isStop = false;
        userSocialStatusAdapter.clearList();
        if (!mIsReqSent)
            loadFollowers(false);
    }

    @Override
    public void onBottomReached() {
        // Example: after page 1 loads, page is 1 and the first bottom-reached sends page 2. A
        // later call is skipped while that request runs, and every later call is skipped once
        // isStop is set.
        if (!mIsReqSent && !isStop) {
            page = page + 1;
            loadFollowers(false);
        }
    }

    @Override
    public void followButtonClicked() {
        // Called by the adapter after a follow change. The empty view is matched to the adapter's
        // row count before the owner, if there is one, is told through onRefresh(true, false).
        if (userSocialStatusAdapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        if (refreshInterface != null) {
            refreshInterface.onRefresh(true, false);
        }
    }
}
