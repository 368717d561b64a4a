/*
 * Shows a single-row horizontal list of institutes the user can follow, loading more pages as the
 * list is scrolled to its end. There are two load paths: GetDataFromApi pages the default listing
 * through an activity-scoped ViewModel, and loadInstitute calls the network layer directly with an
 * optional search query. Both paths share the page counter, the stop flag and one adapter. The
 * isSearch flag decides which path the scroll listener uses for later pages. Following an
 * institute removes it from the adapter. When the list empties, the header is hidden and the
 * EmptyDataListener is told with the tag "institute".
 */
package com.telretix.app.Follow.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.Model.EducatorResponse;
import com.telretix.app.Follow.ViewModel.GetInstructorDataViewModel;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.Follow.emptyListener.EmptyDataListener;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives follow clicks from TopEducatorAdapter; its own EmptyListerner, onCardClick and
 * onBottomReached do nothing.
 */
public class InstituteFragment extends Fragment implements TopEducatorAdapter.OnclickListerner ,EmptyDataListener {

    /**
     * One-based page number. The scroll listener increments it before a load, and GetDataFromApi
     * steps it back when there is no network.
     */
    private Integer page = 1;
    /**
     * True after setSearch and false after refreshScreen; it picks which loader fetches the next
     * page on scroll.
     */
    private boolean isSearch = false;
    private String query_str;
    /**
     * Set from each response: true when the server gives no next page URL, which stops further
     * scroll-triggered loads until a later response reports one again.
     */
    private boolean stop = false;
    /**
     * mIsRequestSent is set and cleared only by GetDataFromApi, so it does not hold back scroll
     * loads on the search path.
     */
    private Boolean mIsRequestSent = false, isHomeScreen = false;
    private RecyclerView recyclerView;
    private TopEducatorAdapter topEducatorAdapter;
    private TextView followTitle, viewAll;
    private ProgressBar progressBar;
    /**
     * Callbacks call this without a null check, so it must be set before any response arrives,
     * either by the two-argument constructor or from the host activity in onCreate.
     */
    private EmptyDataListener emptyDataListener;

    public InstituteFragment() {
    }

    /**
     * Stores the home-screen flag and the listener that is told when this list has nothing to
     * show.
     */
    public InstituteFragment(Boolean isHomeScreen, EmptyDataListener emptyDataListener) {
        this.isHomeScreen = isHomeScreen;
        this.emptyDataListener=emptyDataListener;
    }

    /**
     * Starts a new search from page 1, emptying the current list first. Because isSearch stays
     * true, later scroll pages also go through loadInstitute with this query.
     */
    public void setSearch(String query) {
        page = 1;
        isSearch = true;
        query_str = query;
        if (topEducatorAdapter != null)
            topEducatorAdapter.clearlist();
        loadInstitute(page, query_str);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system through the no-argument constructor: the host screen listens.
        if (emptyDataListener == null && getActivity() instanceof EmptyDataListener) {
            emptyDataListener = (EmptyDataListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }

    /**
     * Drops any search and reloads page 1 through loadInstitute with a null query. Later scroll
     * pages then use GetDataFromApi because isSearch is false.
     */
    public void refreshScreen() {
        page = 1;
        isSearch = false;
        query_str = null;
        if (topEducatorAdapter != null)
            topEducatorAdapter.clearlist();
        loadInstitute(page, query_str);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are looked up before the first load because every response callback touches
        // followTitle, viewAll and the recycler view.
        followTitle = view.findViewById(R.id.follow_title);
        progressBar=view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.follow_recyclerview);
        followTitle.setText(getResources().getString(R.string.top_institutes));
        viewAll = view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the full list, passing two boolean extras that mark it as the institute
                // list reached from the follow screen.
                startActivity(new Intent(getActivity(), TutorViewAllActivity.class).putExtra("isInstitute", true).putExtra("isFromFollowScreen", true));
            }
        });
        // One span laid out horizontally gives a single scrolling row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        // The first page loads only when the network is up; otherwise the list stays empty until a
        // refresh or search.
        if (NetworkUtil.checkNetworkStatus(getActivity()))
            GetDataFromApi();
        super.onViewCreated(view, savedInstanceState);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Load the next page once the horizontal list reaches its end
            if (!recyclerView.canScrollHorizontally(1)) {
                // Example: if page 2 was the last one loaded, reaching the end makes page 3 and
                // requests it, unless a load is pending or the last response had no next page.
                if (!mIsRequestSent && !stop) {
                    page++;
                    Log.d("scroll", "onScrolled: " + page);
                    if (!isSearch)
                        GetDataFromApi();
                    else {
                        if (query_str != null)
                            loadInstitute(page, query_str);
                    }
                }
            }
        }
    };


    /**
     * Sends a follow request for the author. Only a 200 reply changes the screen; other codes are
     * ignored and failures are only logged. The position argument is not used here.
     */
    private void HitFollowApi(int author_id, AuthorDetailModel authorDetailModel, Integer position) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<FollowBaseResponse> AdminFollow = CommunicationManager.getInstance().FollowApi(new FollowModel(author_id, "follow"));
            if (NetworkUtil.checkNetworkStatus(getActivity()) && AdminFollow != null) {
                AdminFollow.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            if (authorDetailModel != null) {

                                Toast.makeText(getActivity(), "You  followed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                                // Removing the followed institute keeps it from being offered
                                // again. Once the last one is gone, the header and the view-all
                                // link are hidden and the listener is notified.
                                topEducatorAdapter.removeItem(authorDetailModel);
                                if (topEducatorAdapter.getItemCount() == 0) {
                                    followTitle.setVisibility(View.GONE);
                                    viewAll.setVisibility(View.GONE);
                                    viewAll.setVisibility(View.GONE);
                                    emptyDataListener.EmptyListerner("institute");
                                }

                            }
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
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        // Does nothing when offline; HitFollowApi checks the network again before sending.
        if (NetworkUtil.checkNetworkStatus(getActivity()))
            HitFollowApi(authorDetailModel.getId(), authorDetailModel, position);
    }

    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {

    }

    @Override
    public void EmptyListerner(String screen) {

    }

    @Override
    public void onBottomReached() {

    }

    /**
     * Fetches one page with the query and leaves every other filter null. The first non-empty
     * reply creates the adapter. Later replies append, except page 1, which clears the list first
     * so a refresh or new search replaces old rows.
     */
    private void loadInstitute(Integer page, String query) {
        Call<EducatorBaseResponse> getEducatorData;
        // The request is sent only when the network layer returns a call object; otherwise nothing
        // is loaded and no callback runs.
        getEducatorData = CommunicationManager.getInstance().getInstitute(page, query, null, null, null, null, null, null, null);
        if (getEducatorData != null) {
            getEducatorData.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse educatorBaseResponse = response.body();
                    if (educatorBaseResponse != null && educatorBaseResponse.getResponse() != null) {
                        if (educatorBaseResponse.getResponse().getNextPageUrl() == null)
                            stop = true;
                        else
                            stop = false;

                        if (educatorBaseResponse.getResponse().getAuthorDetailModelList() != null && educatorBaseResponse.getResponse().getAuthorDetailModelList().size() > 0) {
                            if (topEducatorAdapter == null) {
                                topEducatorAdapter = new TopEducatorAdapter(false,educatorBaseResponse.getResponse().getAuthorDetailModelList(), getActivity(), InstituteFragment.this, false);
                                recyclerView.setAdapter(topEducatorAdapter);
                            } else {
                                if (page == 1) {
                                    topEducatorAdapter.clearlist();
                                }
                                topEducatorAdapter.addToList(educatorBaseResponse.getResponse().getAuthorDetailModelList());
                            }
                            followTitle.setVisibility(View.VISIBLE);
                            viewAll.setVisibility(View.VISIBLE);
                        } else {
                            followTitle.setVisibility(View.GONE);
                            // The listener is notified when a parsed response held no items, with
                            // the "institute" tag.
                            emptyDataListener.EmptyListerner("institute");
                        }
                    } else {
                        followTitle.setVisibility(View.GONE);
                        viewAll.setVisibility(View.GONE);
                        emptyDataListener.EmptyListerner("institute");

                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    followTitle.setVisibility(View.GONE);
                    viewAll.setVisibility(View.GONE);
                    // On a network failure the listener gets the tag "educator", while the other
                    // empty cases in this class send "institute".
                    emptyDataListener.EmptyListerner("educator");
                }
            });
        }
    }

    private void GetDataFromApi() {
        // Set before the request so the scroll listener cannot start a second page load while this
        // one is pending. It is cleared only when a non-null response arrives, so a null response
        // leaves paging blocked until the screen is refreshed.
        // The ViewModel is scoped to the activity, not the fragment, so it is shared with anything
        // else in the same activity that asks for GetInstructorDataViewModel.
        GetInstructorDataViewModel getInstructorDataViewModel = ViewModelProviders.of(getActivity()).get(GetInstructorDataViewModel.class);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            mIsRequestSent = true;
            // Each call observes a new LiveData for the current page, using the activity as the
            // lifecycle owner. The observers therefore stay registered for the activity's
            // lifetime, not the fragment's.
            LiveData<EducatorResponse> getEducatorData = getInstructorDataViewModel.getInstitute(page);
            getEducatorData.observe(getActivity(), new Observer<EducatorResponse>() {
                @Override
                public void onChanged(EducatorResponse educatorResponse) {
                    if (educatorResponse != null) {
                        if (educatorResponse.getNextPageUrl() == null)
                            stop = true;
                        else
                            stop = false;
                        Log.d("urldata", "onChanged: " + educatorResponse.getNextPageUrl());

                        if (educatorResponse.getAuthorDetailModelList() != null && educatorResponse.getAuthorDetailModelList().size() > 0) {
                            if (topEducatorAdapter == null) {
                                topEducatorAdapter = new TopEducatorAdapter(false,educatorResponse.getAuthorDetailModelList(), getActivity(), InstituteFragment.this, false);
                                recyclerView.setAdapter(topEducatorAdapter);
                            } else {
                                // Unlike loadInstitute, this path never clears the list on page 1;
                                // it always appends.
                                topEducatorAdapter.addToList(educatorResponse.getAuthorDetailModelList());
                            }
                            followTitle.setVisibility(View.VISIBLE);
                            viewAll.setVisibility(View.VISIBLE);
                            Log.d("educator", "onChanged: " + educatorResponse.getAuthorDetailModelList().size());
                        } else {
                            followTitle.setVisibility(View.GONE);
                            viewAll.setVisibility(View.GONE);
                            emptyDataListener.EmptyListerner("institute");
                        }
                        // Cleared only for a non-null response, which lets the scroll listener
                        // request the next page.
                        mIsRequestSent = false;
                    } else {
                        followTitle.setVisibility(View.GONE);
                        viewAll.setVisibility(View.GONE);
                        emptyDataListener.EmptyListerner("institute");

                    }
                    // The spinner is hidden after every emission, whether or not any data arrived.
                    progressBar.setVisibility(View.GONE);

                }
            });
        } else {
            // Undoes the scroll listener's increment so the same page is tried again on the next
            // scroll. For example, page 2 is bumped to 3, there is no network, and it goes back to
            // 2.
            page--;
        }
    }
}
