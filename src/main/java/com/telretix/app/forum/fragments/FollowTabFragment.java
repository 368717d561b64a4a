/*
 * Lists educators page by page, lets the user follow one, filter by a submitted search text, pick
 * a preference category and share an invite link. onViewCreated wires the views and loads page 1.
 * GetDataFromApi asks an activity-scoped GetInstructorDataViewModel for a page and observes the
 * returned LiveData, appending each page to the adapter. Refresh, spinner selection, search submit
 * and onBottomReached all share the paging state (page, stop, mIsRequestSent, search), resetting
 * or advancing it before calling GetDataFromApi. Following an educator calls the follow API and,
 * on HTTP 200, removes that educator from the list.
 */
package com.telretix.app.forum.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Follow.Model.EducatorResponse;
import com.telretix.app.Follow.ViewModel.GetInstructorDataViewModel;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowTabFragment extends Fragment implements TopEducatorAdapter.OnclickListerner, CustomSpinnerAdapter.HomeCategoryListener, SearchView.OnQueryTextListener, DynamicLinkListener {
    private String selectedOption = "";
    private ProgressBar bottom_progress, top_progress;
    private TopEducatorAdapter topEducatorAdapter;
    private ConstraintLayout noDataContainer;
    /**
     * One-based page number passed to the view model. Refresh, category selection and search reset
     * it to 1; onBottomReached increments it.
     */
    private Integer page = 1;
    /**
     * Becomes true when a response has no next page URL, which stops onBottomReached from loading
     * more.
     */
    private boolean stop = false;
    /**
     * Refresh, category selection and bottom loading check this flag so they do not start a second
     * page while one is pending.
     */
    private Boolean mIsRequestSent = false;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipe_to_refresh;
    private SearchView searchView;
    /**
     * Last submitted query. Null or empty means the unfiltered list; refresh sets it back to null.
     */
    private String search;
    private boolean isSearch = false;
    private View invite, forum_invite_btn;
    private RefreshListerner refreshListerner;
    private Spinner catg_sel_spinner;
    private CustomSpinnerAdapter customSpinnerAdapter;
    /**
     * Preference id from the application; -1 means none is selected, and SetPreference then skips
     * the preselection.
     */
    private Integer sel_preferenceId;
    /**
     * LiveData of the latest request, kept so its observer can be removed when the next request
     * starts.
     */
    private LiveData<EducatorResponse> educatorLiveData;

    public FollowTabFragment() {
    }

    public FollowTabFragment(RefreshListerner refreshListerner) {
        this.refreshListerner = refreshListerner;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list_item);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);
        bottom_progress = view.findViewById(R.id.bottom_progress);
        top_progress = view.findViewById(R.id.top_progress);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        searchView = view.findViewById(R.id.search_view);
        searchView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        noDataContainer = view.findViewById(R.id.noDataContainer);
        invite = view.findViewById(R.id.forum_invite);
        forum_invite_btn = view.findViewById(R.id.invite_btn);
        // Both the invite button here and the no-data invite cast the activity to
        // DynamicLinkListener, so the host activity must implement it or a ClassCastException is
        // thrown.
        DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
        dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
        dynamicLinkPresenter.SetForumUrl();
        forum_invite_btn.setOnClickListener(v -> dynamicLinkPresenter.GenerateDynamicLink());
        searchView.setOnQueryTextListener(this);
        View closeButton = searchView.findViewById(R.id.search_close_btn);

        // Clears and collapses the search view only; the search field keeps the last submitted
        // query and no reload starts.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                searchView.clearFocus();
            }
        });
        // Starts empty; pages arrive through the observer in GetDataFromApi and are appended.
        topEducatorAdapter = new TopEducatorAdapter(getActivity(), true, new ArrayList<>(), getActivity(), this, false);
        topEducatorAdapter.UserAdopter();
        recyclerView.setAdapter(topEducatorAdapter);
        // First load: page is 1 and search is null here, so the unfiltered list is fetched with
        // the top progress bar showing.
        GetDataFromApi();
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; GetDataFromApi's top progress bar shows
                // the loading instead.
                swipe_to_refresh.setRefreshing(false);
                // Cleared even when the reload below is skipped, so the next load of any kind is
                // unfiltered.
                search = null;
                // While a page is pending or the device is offline, the list and page are left as
                // they are.
                if (!mIsRequestSent && NetworkUtil.checkNetworkStatus(getContext())) {
                    topEducatorAdapter.clearlist();
                    stop = false;
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    searchView.clearFocus();
                    page = 1;
                    GetDataFromApi();

                }
            }
        });

        catg_sel_spinner = view.findViewById(R.id.home_catg_list);
        ImageView drop_down_btn = view.findViewById(R.id.drop_down_btn);
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catg_sel_spinner.performClick();
            }
        });
        ImageView filter_btn = view.findViewById(R.id.filter_btn);
        // The filter button is hidden, and its click handler does nothing.
        filter_btn.setVisibility(View.GONE);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        SetPreference();
    }

    /**
     * Fills the category spinner from the application's name list and preselects the saved
     * preference id. On selection it stores the chosen id and reloads from page 1. It does nothing
     * when the name list is null or empty. Names and ids are matched by index: with ids [3, 7, 9]
     * and a saved id of 7, the loop finds index 1 and selects the second name.
     */
    private void SetPreference() {
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceCategoryList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), preferenceCategoryList, FollowTabFragment.this);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            Integer selPreferenceIndex = -1;
            List<Integer> preferenceCategoryIdlist = PathshalaApplication.getInstance().getPreferenceCategoryList();
            // Preselection is skipped if no id is saved (-1) or the id list is null; an id not
            // found in the list leaves the index at -1 and selects nothing.
            if (sel_preferenceId != -1 && preferenceCategoryIdlist != null && preferenceCategoryList.size() >= 0) {
                for (int i = 0; i < preferenceCategoryIdlist.size(); i++) {
                    if (preferenceCategoryIdlist.get(i).equals(sel_preferenceId)) {
                        selPreferenceIndex = i;
                        break;
                    }
                }
                if (selPreferenceIndex != -1) {
                    Log.d("preferenceId", "onViewCreated: " + preferenceCategoryList.get(selPreferenceIndex));
                    catg_sel_spinner.setSelection(selPreferenceIndex);
                }
            }
            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The entry labelled "Add" (compared ignoring case) neither stores an id nor
                    // reloads.
                    if (!preferenceCategoryList.get(position).equalsIgnoreCase("Add") && PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                        // Takes the id at the same position as the chosen name, so the two
                        // application lists must be in the same order.
                        Integer selectedItem = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                        Log.d("selectedItem", "onItemSelected: " + selectedItem);
                        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(getActivity());
                        // The id is saved even when the reload below is skipped because a page is
                        // pending or the device is offline.
                        telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selectedItem);
                        if (!mIsRequestSent && NetworkUtil.checkNetworkStatus(getActivity())) {
                            stop = false;
                            page = 1;
                            topEducatorAdapter.clearlist();
                            GetDataFromApi();
                        }
                    }
                }

                public void onNothingSelected(AdapterView<?> parentView) {
                }


            });
        }
    }


    /**
     * Spinner adapter callback with no effect; selection is handled by the spinner's item listener
     * instead.
     */
    @Override
    public void onHomeCategoryTapped(Integer index, String selectedOption) {

    }

    /**
     * Called by the adapter when the list reaches its end. It loads the next page only when
     * online, with no page pending and more pages left; for example, page 2 becomes 3.
     */
    @Override
    public void onBottomReached() {

        if (NetworkUtil.checkNetworkStatus(getActivity()) && !mIsRequestSent && !stop) {
            page = page + 1;
            bottom_progress.setVisibility(View.VISIBLE);
            GetDataFromApi();
        }
    }

    /**
     * Follow-button callback from the adapter; nothing happens while offline.
     */
    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            HitFollowApi(authorDetailModel.getId(), authorDetailModel, position);
        }
    }

    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {

    }

    /**
     * Sends a "follow" action for the given author id. Network status is checked again before
     * enqueueing, and a null call is not enqueued.
     */
    private void HitFollowApi(int id, AuthorDetailModel authorDetailModel, Integer position) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            FollowModel followModel = new FollowModel(id, "follow");
            Call<FollowBaseResponse> followBaseResponseCall = CommunicationManager.getInstance().FollowApi(followModel);
            if (NetworkUtil.checkNetworkStatus(getActivity()) && followBaseResponseCall != null) {
                followBaseResponseCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        // Only HTTP 200 changes the list; other codes are ignored and failures are
                        // only logged.
                        if (response.code() == 200) {
                            Toast.makeText(getActivity(), "You  followed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                            // The followed educator is dropped from the list and no longer appears
                            // in it.
                            topEducatorAdapter.removeItem(authorDetailModel);
                            topEducatorAdapter.getItemCount();
                            topEducatorAdapter.getItemCount();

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

    private void GetDataFromApi() {
        // Page 1 shows the top progress bar; later pages show the bottom one.
        if (page == 1) {
            top_progress.setVisibility(View.VISIBLE);
        } else {
            bottom_progress.setVisibility(View.VISIBLE);
        }
        // Scoped to the activity through ViewModelProviders.of, so the same view model instance
        // serves every call for that activity.
        GetInstructorDataViewModel getInstructorDataViewModel = ViewModelProviders.of(getActivity()).get(GetInstructorDataViewModel.class);
        LiveData<EducatorResponse> educatorResponseLiveData = null;
        // A non-empty search uses the filtered request with the same page number; otherwise the
        // plain page is requested.
        if (search != null && !search.isEmpty()) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                educatorResponseLiveData = getInstructorDataViewModel.getFilteredUser(page, search);
            }
        } else {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                educatorResponseLiveData = getInstructorDataViewModel.getUser(page);
            }
        }

        if (educatorResponseLiveData != null) {
            // Set only when a page is requested, and cleared by its response.
            mIsRequestSent = true;
            // Observed with the view as owner, so observers go with the view; the previous
            // request's observer is dropped, so a stale page is not appended to a new list.
            if (educatorLiveData != null) {
                educatorLiveData.removeObservers(getViewLifecycleOwner());
            }
            educatorLiveData = educatorResponseLiveData;
            educatorResponseLiveData.observe(getViewLifecycleOwner(), new Observer<EducatorResponse>() {
                @Override
                public void onChanged(EducatorResponse educatorResponse) {
                    // A null response changes neither the list nor stop, but still clears the
                    // pending flag and the progress bars below.
                    if (educatorResponse != null) {
                        // No next page URL means this was the last page; for example, a
                        // single-page result sets stop at once.
                        if (educatorResponse.getNextPageUrl() == null) {
                            stop = true;
                        } else {
                            stop = false;
                        }
                        Log.d("urldata", "onChanged: " + educatorResponse.getNextPageUrl());
                        if (educatorResponse.getAuthorDetailModelList() != null && educatorResponse.getAuthorDetailModelList().size() > 0) {
                            noDataContainer.setVisibility(View.GONE);
                            // Builds a new adapter from this page if none exists; otherwise the
                            // page is appended to the current list.
                            if (topEducatorAdapter == null) {
                                topEducatorAdapter = new TopEducatorAdapter(getActivity(), true, educatorResponse.getAuthorDetailModelList(), getActivity(), FollowTabFragment.this, false);
                                recyclerView.setAdapter(topEducatorAdapter);
                            } else {
                                topEducatorAdapter.addToList(educatorResponse.getAuthorDetailModelList());
                            }
                            Log.d("educator", "onChanged: " + educatorResponse.getAuthorDetailModelList().size());
                        } else {
                            noDataContainer.setVisibility(View.VISIBLE);
                            invite.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                                    dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
                                    dynamicLinkPresenter.SetForumUrl();
                                    dynamicLinkPresenter.GenerateDynamicLink();
                                    // Shows the application's progress dialog while the invite
                                    // link is generated.
                                    PathshalaApplication.getInstance().showProgressDialog(getActivity());
                                }
                            });
                        }
                    }
                    mIsRequestSent = false;
                    // Hides both bars, as a new search can replace a later page in flight.
                    top_progress.setVisibility(View.GONE);
                    bottom_progress.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline: no request is made, mIsRequestSent is left as it was, and both progress
            // bars are hidden.
            top_progress.setVisibility(View.GONE);
            bottom_progress.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new search restarts at page 1 with an empty list; mIsRequestSent and stop are not
        // checked here, and a page still in flight is dropped by GetDataFromApi.
        topEducatorAdapter.clearlist();
        page = 1;
        search = query;
        GetDataFromApi();
        // Returning false lets SearchView carry out its default action for a submit.
        return false;
    }

    /**
     * Typing does not search; only a submitted query triggers a request.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * A generated link needs no handling here.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String uri) {

    }

    /**
     * Dismisses the application progress dialog when link generation fails.
     */
    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
