/*
 * Shows the user's bookmarked mock-test questions as a horizontally swiping list with one question
 * per page, loaded page by page through a view model. Each fresh load goes through
 * getLatestPackageList, which resets paging state and empties the adapter before asking for page
 * 1. Fresh loads come from the first view, the refresh icon, swipe-to-refresh, a submitted search
 * and a cleared query. Scrolling near the end asks for the next page through getBookmarkList.
 * Results and errors come back through two LiveData observers that update the shared paging
 * fields, the refresh icon and the empty-state views.
 */
package com.telretix.app.bookmarks.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.bookmarks.adapter.MockBookmarkAdapter;
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkData;
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.bookmarks.viewmodel.MockTestBookmarkViewModel;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the language icon only, and as the callback target handed to
 * CommonFilterDialog.
 */
public class MockBookmarkFragment extends Fragment implements View.OnClickListener, CommonFilterDialog.CommonFilterDialogInterface {

    private RecyclerView mockBookmarkRecyclerView;
    private LinearLayout linNoResult;
    private MockBookmarkAdapter mockBookmarkAdapter;

    /**
     * Set in onAttach by casting the host context, so the host must be a BookmarksActivity or
     * attaching throws ClassCastException; onDetach sets it back to null.
     */
    private BookmarksActivity mContext;
    private ProgressBar loadingBar;
    private TextView loadingText;
    private TextView viewActivity, empty;
    private ImageView refreshView, mockLanguage;
    private SwipeRefreshLayout swipe_to_refresh;
    private SearchView searchView;
    private MockTestBookmarkViewModel viewModel;

    /**
     * Paging state is shared by the scroll listener and the observers. currentPage counts up from
     * PAGE_START, TOTAL_PAGES is overwritten from each response, and isLoading holds off further
     * load-more calls while a request is pending.
     */
    private int pagePerCount = 10;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 1;
    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;

    private FilterBaseResponse filterBaseResponseObj;
    private FrameLayout filter_btn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields across configuration changes, but the view is still
        // rebuilt, and onViewCreated then reloads from page 1.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        mContext = (BookmarksActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so this fragment instance keeps one view model and does not
        // share it with the activity.
        viewModel = new ViewModelProvider(this).get(MockTestBookmarkViewModel.class);
        // initView must run first because the observers, the adapter reset and the search query
        // read all touch views it assigns.
        initView(view);
        handleViewModel();
        loadingText.setText("Loading..");
        loadingBar.setVisibility(View.VISIBLE);
        getLatestPackageList();
    }

    /**
     * Resets paging to page 1 and clears the adapter before requesting, so a refresh or a new
     * search replaces the list instead of appending to it. notifyDataSetChanged redraws the
     * emptied list at once.
     */
    private void getLatestPackageList(){
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = PAGE_START;
        mockBookmarkAdapter.clearAll();
        mockBookmarkAdapter.notifyDataSetChanged();
        getBookmarkList();
    }

    private void getBookmarkList(){
        PackageRequest request = new PackageRequest();
        // Page and page size are sent as strings; for example, the third page at 10 per page sends
        // "3" and "10".
        request.setPage(String.valueOf(currentPage));
        request.setPerPageCount(String.valueOf(pagePerCount));
        // A query of only spaces passes this check and is sent as an empty string after trimming.
        if(!searchView.getQuery().toString().isEmpty())
            request.setSearch(searchView.getQuery().toString().trim());
        viewModel.getBookmarkedList(request);
    }

    private void handleViewModel(){

        // Observed with the fragment's view lifecycle as owner, so updates are tied to this
        // fragment's view, not to the activity.
        viewModel.mockTestBookmarkResponseLiveData().observe(getViewLifecycleOwner(), new Observer<MockTestBookmarkResponse>() {
            @Override
            public void onChanged(MockTestBookmarkResponse mockTestBookmarkResponse) {
                mockBookmarkRecyclerView.setVisibility(View.VISIBLE);
                refreshView.setEnabled(true);
                refreshView.clearAnimation();
                isLoading = false;
                // The response's last page sets how many pages the scroll listener may ask for;
                // "4" allows pages 1 through 4. A non-numeric value makes parseInt throw
                // NumberFormatException.
                TOTAL_PAGES=Integer.parseInt(mockTestBookmarkResponse.getData().getLast_page());
                ArrayList<MockTestBookmarkData> response=new ArrayList<>();
                // Entries without a question are dropped, so a page can add fewer than
                // pagePerCount items.
                for (MockTestBookmarkData bookmarkData:mockTestBookmarkResponse.getData().getBookmarkDataList()) {
                    if(bookmarkData.getQuestion()!=null)
                        response.add(bookmarkData);
                }
                // The empty-state view is shown only for an empty first page. An empty later page
                // falls to the else branch, which adds nothing and keeps the items already shown.
                if(response.size()<=0 && currentPage==PAGE_START){
                    linNoResult.setVisibility(View.VISIBLE);
                    emptyText();
                }
                else{
                    mockBookmarkAdapter.addAll(response);
                    loadingBar.setVisibility(View.GONE);
                    loadingText.setVisibility(View.GONE);
                    linNoResult.setVisibility(View.GONE);
                }
            }
        });

        viewModel.isError().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any error re-enables the refresh icon and clears isLoading, so another page or a
                // refresh can be requested. Only an error on page 1 replaces the list with the
                // empty-state view.
                if(aBoolean) {
                    refreshView.setEnabled(true);
                    refreshView.clearAnimation();
                    isLoading = false;
                }
                if(aBoolean && currentPage==PAGE_START){
                    mockBookmarkRecyclerView.setVisibility(View.GONE);
                    linNoResult.setVisibility(View.VISIBLE);
                    emptyText();
                    loadingText.setText("No data found");
                    loadingText.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });
    }
    private void emptyText(){
        // Picks the message by whether a trimmed search query exists: a search with no hits, or no
        // bookmarks at all.
        if(!searchView.getQuery().toString().trim().isEmpty()){
            empty.setText("No data found");
        }
        else{
            empty.setText("Seems like you haven't bookmarked anything yet");
        }
    }
    private void initView(View view){
        linNoResult = (LinearLayout) view.findViewById(R.id.linNoResult);
        viewActivity = (TextView) view.findViewById(R.id.viewActivity);
        swipe_to_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_to_refresh);
        refreshView = (ImageView) view.findViewById(R.id.refreshImage);
        mockBookmarkRecyclerView = (RecyclerView) view.findViewById(R.id.mockBookmarkRecyclerView);
        loadingBar = (ProgressBar) view.findViewById(R.id.loadingBar);
        loadingText = (TextView) view.findViewById(R.id.loadingText);
        empty = (TextView) view.findViewById(R.id.empty);
        mockLanguage = (ImageView) view.findViewById(R.id.mockLanguage);
        mockLanguage.setOnClickListener(this);
        searchView = (SearchView) view.findViewById(R.id.bookmarkSearchView);

        mockBookmarkRecyclerView.setNestedScrollingEnabled(false);
        // A horizontal layout, together with the snap helper below, turns the list into a
        // swipe-through pager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL, false);
        mockBookmarkRecyclerView.setLayoutManager(layoutManager);
        mockBookmarkRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with an empty list; items arrive only through addAll in the response observer.
        mockBookmarkAdapter = new MockBookmarkAdapter(mContext, new ArrayList<MockTestBookmarkData>());
        // Shows the empty-state view whenever the adapter reports through this listener that it
        // has become empty.
        mockBookmarkAdapter.setListener(new MockBookmarkAdapter.BookmarkListerner() {
            @Override
            public void isEmpty() {
                linNoResult.setVisibility(View.VISIBLE);
            }
        });
        mockBookmarkRecyclerView.setAdapter(mockBookmarkAdapter);


        // One bookmarked question per page while swiping
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mockBookmarkRecyclerView);

        filter_btn = view.findViewById(R.id.filter_btn);
        // The layout may lack this button, hence the null check. A click opens the dialog with
        // whatever filterBaseResponseObj currently holds.
        if (filter_btn != null){
            filter_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterDialog();
                }
            });
        }


        // The listener reads the four getters to decide when to call loadMoreItems again.
        mockBookmarkRecyclerView.addOnScrollListener(new PaginationScrollListener(mockBookmarkRecyclerView.getLayoutManager()) {

            @Override
            protected void loadMoreItems() {
                // isLoading and currentPage change at once, and the request follows 500 ms later.
                // For example, on page 2 of 4 the next trigger sets currentPage to 3 and asks for
                // page 3 half a second later.
                isLoading = true;
                currentPage+=1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBookmarkList();
                    }
                }, 500);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public int getCurrentPage() {
                return currentPage;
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
        refreshView.setOnClickListener(new View.OnClickListener() {
            // Spinning refresh icon stays running and disabled until the next bookmark response
            // or error arrives.
            @Override
            public void onClick(View view) {
                Animation rotateRefresh = AnimationUtils.loadAnimation(mContext, R.anim.rotate_refresh);
                rotateRefresh.setRepeatCount(Animation.INFINITE);
                refreshView.startAnimation(rotateRefresh);
                refreshView.setEnabled(false);
                getLatestPackageList();
            }
        });
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Stops the pull-to-refresh spinner immediately instead of waiting for the
                // response.
                swipe_to_refresh.setRefreshing(false);
                getLatestPackageList();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                getLatestPackageList();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing does not search; only clearing the query reloads the full bookmark list.
                if (s.isEmpty()) {
                    getLatestPackageList();
                }
                return false;
            }
        });
        viewActivity.setOnClickListener(view1 -> {
            // Opens the mock-test home screen and finishes the host activity, so back does not
            // return here.
            startActivity(new Intent(mContext, MockHomeMainActivity.class));
            mContext.finish();
        });
    }

    private void CategoryApi() {
        // A cached category response in CategoryHawk is reused only if it has a non-null response;
        // otherwise it is fetched.
        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
        } else {
            // The progress dialog is shown before the network check, so each path below dismisses
            // it: success, failure and no network.
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            Call<FilterBaseResponse> call_CatgoryData = CommunicationManager.getInstance().dynamic_filterApi();
            if (NetworkUtil.checkNetworkStatus(getContext()) && call_CatgoryData != null) {
                Log.d("filter", "onclick: inside");
                call_CatgoryData.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());
                        // Only HTTP 200 stores the body, both in the field and in CategoryHawk for
                        // later calls; any other code just dismisses the dialog.
                        if (response.code() == 200) {
                            FilterBaseResponse catogoryDtlObj = response.body();
                            filterBaseResponseObj = catogoryDtlObj;
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                        }
                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onResponse: " + t.getMessage());
                    }
                });
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        }
        // On a cache miss the request runs asynchronously, so this check sees the value the field
        // had before the call. The dialog opens here only if that earlier value was already set.
        if (filterBaseResponseObj != null) {
            showFilterDialog();
        }
    }

    private void showFilterDialog() {
        // Shows the dialog first and then hands it two sort options, with Newest preselected and
        // Oldest unselected.
        CommonFilterDialog alertDialog = new CommonFilterDialog(this);
        alertDialog.showFilterDialog(false, false, false, true, getContext(), filterBaseResponseObj,0,false,true);

        List<FilterSortModel> sortMapList=new ArrayList<>();
        FilterSortModel sortMapModel=new FilterSortModel();
        sortMapModel.setSelected(true);
        sortMapModel.setSort_option("Newest");
        sortMapList.add(sortMapModel);

        FilterSortModel sortMapModel1=new FilterSortModel();
        sortMapModel1.setSelected(false);
        sortMapModel1.setSort_option("Oldest");
        sortMapList.add(sortMapModel1);
        alertDialog.add_sort_map(sortMapList);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {

    }


    @Override
    public void onClick(View view) {
        if(view==mockLanguage){
            if(mockBookmarkAdapter!=null){
                // Without other languages, a tap only shows a toast. Otherwise the icon is set to
                // the language being switched to, and the adapter's flag is then flipped; for
                // example, regional text switches to English and shows the English icon.
                if(mockBookmarkAdapter.isLanguagesAvailable()){
                    boolean isRegionalLanguage=mockBookmarkAdapter.getShowRegionalLanguage();
                    if(isRegionalLanguage){
                        mockLanguage.setImageResource(R.drawable.langu_english);
                    }
                    else{
                        mockLanguage.setImageResource(R.drawable.langu_regional);
                    }
                    mockBookmarkAdapter.setShowRegionalLanguage(!isRegionalLanguage);
                }
                else{
                    Toast.makeText(mContext, "Only English is available for this mock test", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
