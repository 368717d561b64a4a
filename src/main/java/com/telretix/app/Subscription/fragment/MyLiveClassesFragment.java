/*
 * Lists the user's subscribed live classes from the subscription LiveData of an activity-scoped
 * LiveClassesViewModel, with local text search through the adapter's filter and pull-to-refresh.
 * getData registers an observer that replaces the fragment's liveClassesItems with a copy of each
 * non-empty emission, refills the adapter, sets the empty state, and reports to the optional
 * LoadedBaseInterface with the tag "live_classes". Item clicks index into liveClassesItems and
 * open ZoomListActivity or LiveClassesActivity only when the course has a non-zero count of
 * today's classes. The filter button is hidden, and onApplyFilter has an empty body.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.liveClasses.activity.ZoomListActivity;
import com.telretix.app.liveClasses.adapter.SubLiveClassesAdapter;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyLiveClassesFragment extends Fragment implements SubLiveClassesAdapter.OnLiveClassesItemClickListener, CommonFilterDialog.CommonFilterDialogInterface {

    private RecyclerView mRecyclerView;
    private View progress_bar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SubLiveClassesAdapter subLiveClassesAdapter;
    /**
     * The list that click positions index into; the observer replaces it with a copy of each
     * non-empty emission.
     */
    private List<LiveClassesItem> liveClassesItems = new ArrayList<>();
    int page = 1;
    private FrameLayout filter_btn;
    private TextView txt_no_data_found, empty;
    private BaseActivity mContext;
    private View linNoResult;
    /**
     * Last text typed into the search box; it decides which empty-state message labelEmptyText
     * shows.
     */
    private String searchText;
    private LoadedBaseInterface mLoadedListener = null;

    public MyLiveClassesFragment() {
    }

    public MyLiveClassesFragment(LoadedBaseInterface loadedBaseInterface) {
        mLoadedListener = loadedBaseInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // liveClassesItems and searchText survive configuration changes, while the views and the
        // adapter are rebuilt in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host (SubscriptionActivityNew or SubscriptionScreen) is also used as the ViewModel
        // owner and as the LiveData lifecycle owner.
        mContext = (BaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The retained instance outlives its activity, so the reference is dropped on detach.
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.subscriptionRCView);
        filter_btn = view.findViewById(R.id.filter_btn);
        // Filtering is not offered on this tab; the button is hidden even though its click
        // listener is still set below.
        filter_btn.setVisibility(View.GONE);
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        linNoResult = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        progress_bar=view.findViewById(R.id.progress_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is built for each view, seeded with the retained liveClassesItems and
        // using this fragment as its click listener.
        subLiveClassesAdapter = new SubLiveClassesAdapter(getActivity(), mContext, liveClassesItems, new ArrayList<>(), this, true);
        mRecyclerView.setAdapter(subLiveClassesAdapter);
        txt_no_data_found = view.findViewById(R.id.txt_no_data_found);

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        // With the activity as owner, every caller that passes this activity gets the same
        // ViewModel instance, and it outlives this fragment's view.
        LiveClassesViewModel liveClassesViewModel = new ViewModelProvider(mContext).get(LiveClassesViewModel.class);
        // When offline, no observer is registered and no progress bar is shown; a later
        // pull-to-refresh registers one.
        if (NetworkUtil.checkNetworkStatus(mContext)) {
            progress_bar.setVisibility(View.VISIBLE);
            getData(liveClassesViewModel);
        }
        SearchView viewAllSearchView = view.findViewById(R.id.viewAllSearchView);
        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Search filters the adapter's items locally and makes no new request; the adapter
                // reports completion through onsearchDone.
                subLiveClassesAdapter.getFilter().filter(s);
                searchText = s;
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewAllSearchView.setQuery("", false);
                subLiveClassesAdapter.clearMyLiveClassesList();
                progress_bar.setVisibility(View.VISIBLE);
                // Each refresh calls getData again, adding another observer to the same LiveData
                // for this view's lifetime; a newly added observer receives the latest value once
                // the view is started.
                getData(liveClassesViewModel);
            }
        });
    }

    /**
     * Observes with the fragment's view as owner, so the observers are removed with the view.
     */
    private void getData(LiveClassesViewModel liveClassesViewModel) {
        // Stops the pull-to-refresh spinner at once; progress_bar stays visible until the first
        // onChanged call hides it.
        swipeRefreshLayout.setRefreshing(false);
        liveClassesViewModel.getSubscriptionLiveList().observe(getViewLifecycleOwner(), new Observer<List<LiveClassesItem>>() {
            @Override
            public void onChanged(List<LiveClassesItem> myLiveClassesItems) {
                if (myLiveClassesItems != null && myLiveClassesItems.size() != 0) {
                    // The old list is cleared and then replaced by a copy of the emitted list.
                    // From this point, clicks index into that copy.
                    liveClassesItems.clear();
                    liveClassesItems = new ArrayList<>(myLiveClassesItems);
                    // The adapter is cleared before the copy is added, so repeated emissions
                    // replace its items instead of appending to them.
                    subLiveClassesAdapter.clearMyLiveClassesList();
                    subLiveClassesAdapter.addToMyLiveClassesList(liveClassesItems);
                    txt_no_data_found.setVisibility(View.GONE);
                    if (mLoadedListener != null) {
                        mLoadedListener.onLoaded(false, "live_classes");
                    }

                } else {
                    // On a null or empty emission the adapter is emptied and the listener is told
                    // the result is empty.
                    subLiveClassesAdapter.clearMyLiveClassesList();
                    if (mLoadedListener != null) {
                        mLoadedListener.onLoaded(true, "live_classes");
                    }
                }
                // The empty state is decided from the adapter's item count after the update, not
                // from the emitted list.
                if (subLiveClassesAdapter.getItemCount() == 0) {
                    linNoResult.setVisibility(View.VISIBLE);
                    labelEmptyText();
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the same dialog and sort options as the eBook tab; onApplyFilter here takes no action
     * on the result.
     */
    private void showFilterDialog() {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false,false,true,false,getContext(),null,-1,false,false);
        List<FilterSortModel> sort_map = new ArrayList<>();
        FilterSortModel recentTopSort = new FilterSortModel();
        FilterSortModel recentBottomSort = new FilterSortModel();
        recentTopSort.setSelected(true);
        recentTopSort.setSort_option("Newest");
        sort_map.add(recentTopSort);
        recentBottomSort.setSelected(false);
        recentBottomSort.setSort_option("Oldest");
        sort_map.add(recentBottomSort);
        commonFilterDialog.add_sort_map(sort_map);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {
    }

    /**
     * A "zoom" video type (case-insensitive) opens ZoomListActivity, and any other type opens
     * LiveClassesActivity; both happen only when todayclassCount is non-zero, and the course item
     * is passed as "live_classes_data". A count of 0 does nothing.
     */
    @Override
    public void onLiveClassesClick(int position) {
        if (!AppUtils.isEmpty(liveClassesItems)) {
            if (liveClassesItems.get(position).getLiveClassesCoursesItem().getVideo_type().equalsIgnoreCase("zoom")) {
                boolean isActiveZoom = ((liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount()) != 0) ? true : false;
                if (isActiveZoom) {
                    Intent intent = new Intent(getActivity(), ZoomListActivity.class);
                    intent.putExtra("live_classes_data", liveClassesItems.get(position).getLiveClassesCoursesItem());
                    startActivity(intent);
                }
            } else if ((liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount()) != 0) {
                Intent intent = new Intent(getActivity(), LiveClassesActivity.class);
                intent.putExtra("live_classes_data", liveClassesItems.get(position).getLiveClassesCoursesItem());
                startActivity(intent);
            }
        }
    }

    /**
     * Called after a search filter runs; it shows the empty view when the filter leaves the
     * adapter with zero items.
     */
    @Override
    public void onsearchDone() {
        if (subLiveClassesAdapter.getItemCount() == 0) {
            linNoResult.setVisibility(View.VISIBLE);
            labelEmptyText();
        } else {
            linNoResult.setVisibility(View.GONE);
        }

    }

    /**
     * "Result not found" is shown while a non-empty search text is set; otherwise the enrolment
     * message is shown.
     */
    private void labelEmptyText() {
        linNoResult.setVisibility(View.VISIBLE);
        if (searchText != null && !searchText.isEmpty()) {
            empty.setText("Result not found");
        } else {
            empty.setText("You haven't enrolled to any Live Courses");
        }
    }


}
