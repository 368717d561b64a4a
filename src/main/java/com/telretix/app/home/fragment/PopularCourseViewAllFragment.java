/*
 * Lists popular courses in a vertical RecyclerView with a search box on top. The course request
 * comes from SubCategorySharedVM, which is shared with the host activity. Loading goes through
 * ViewAllCoursePresenter, which answers through the success, empty and failure callbacks. The
 * isSearch flag decides whether a reply fills popularList or searchList, and closing the search
 * restores popularList into the adapter. Toolbar collapsing is turned on when results arrive and
 * off when the reply is empty or fails. Tapping a course opens CourseDetailActivity2.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.PopularCourseViewAllAdapter;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.home.response.popular.PopularCoursesResponse;
import com.telretix.app.home.viewall.ViewAllCoursePresenter;
import com.telretix.app.home.viewall.ViewAllCoursePresenterImpl;
import com.telretix.app.home.viewall.ViewAllCoursePresenterView;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class PopularCourseViewAllFragment extends Fragment implements OnCourseDetailClickListener, ViewAllCoursePresenterView, SearchView.OnQueryTextListener {
    private List<PopularCoursesDatum> popularList = new ArrayList<>();
    private List<PopularCoursesDatum> searchList = new ArrayList<>();
    private PopularCourseViewAllAdapter mPopularCourseViewAllAdapter;
    private HomeCourseRequest mHomeCourseRequest;
    private ViewAllCoursePresenter presenter;
    private SearchView searchView;
    private RecyclerView mRecyclerView;
    private LinearLayout noData;
    /**
     * True while a submitted search is pending or shown. It routes the next successful reply into
     * searchList instead of popularList.
     */
    private boolean isSearch;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * The host must be a BaseActivity, or the cast throws ClassCastException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).setFragmentTitleProperty(false, false, false, "");
        return inflater.inflate(R.layout.fragment_view_all_popular, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new ViewAllCoursePresenterImpl(this);
        searchView = view.findViewById(R.id.course_search);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mRecyclerView = view.findViewById(R.id.recycler_view_all_popular);
        noData = view.findViewById(R.id.rl_no_data);
        mHomeCourseRequest=new HomeCourseRequest();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPopularCourseViewAllAdapter = new PopularCourseViewAllAdapter(getActivity(), popularList, PopularCourseViewAllFragment.this);
        mRecyclerView.setAdapter(mPopularCourseViewAllAdapter);
        collapsingToolbarLayout = view.findViewById(R.id.collapse);
        // The observer is bound to the activity's lifecycle. If the activity is already started
        // and the LiveData holds a value, the observer runs at once and the load below uses that
        // request. Otherwise the empty HomeCourseRequest created above is sent.
        ViewModelProviders.of(getActivity()).get(SubCategorySharedVM.class).getHomeRequest().observe(getActivity(), new Observer<HomeCourseRequest>() {
            @Override
            public void onChanged(HomeCourseRequest request) {
                mHomeCourseRequest=request;

            }
        });
        // The progress dialog shown here is dismissed by whichever presenter callback answers.
        if(NetworkUtil.checkNetworkStatus(getActivity()))
        {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            isSearch=false;
            if (NetworkUtil.checkNetworkStatus(getActivity()))
            {
                presenter.getCourseListByType(mHomeCourseRequest);
            }
        }

        searchView.setOnQueryTextListener(this);
        // Closing the search puts the unfiltered popularList back into the adapter and collapses
        // the SearchView.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    isSearch=false;
                    searchList.clear();
                    mPopularCourseViewAllAdapter.addToList(popularList);
                    mPopularCourseViewAllAdapter.notifyDataSetChanged();
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    searchView.clearFocus();
                    // With an empty popularList the no-data view keeps its current visibility.
                    if(popularList.size()>0)
                    {
                        noData.setVisibility(View.GONE);
                    }


            }
        });
    }

    @Override
    public void onCourseClick(int CourseId, Integer categoryId, Integer authorId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            // The course id goes to the detail screen as an int extra named "CourseId".
            intent.putExtra("CourseId", (CourseId));
            startActivity(intent);
        }
    }

    @Override
    public void onSuccessViewAll(PopularCoursesResponse mResponse) {
        noData.setVisibility(View.GONE);
        enableScroll();
        // clear() acts on the previous list object. The field is then pointed at the response's
        // data list, and that list is handed to the adapter.
        if(isSearch)
        {
            searchList.clear();
            searchList=mResponse.getResponse().getData();
            mPopularCourseViewAllAdapter.addToList(searchList);

        }
        else {
            popularList.clear();
            popularList = mResponse.getResponse().getData();
            mPopularCourseViewAllAdapter.addToList(popularList);
        }
        mPopularCourseViewAllAdapter.notifyDataSetChanged();
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * An empty result shows the no-data view, pins the toolbar and empties the adapter.
     */
    @Override
    public void onSuccessEmptyViewAll() {
        noData.setVisibility(View.VISIBLE);
        disableScroll();
        mPopularCourseViewAllAdapter.addToEmptyList();
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * A failure shows the message as a toast, hides the no-data view and pins the toolbar, while
     * the adapter keeps whatever it already showed.
     */
    @Override
    public void onFailureViewAll(String errorMsg) {
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        noData.setVisibility(View.GONE);
        disableScroll();
        mPopularCourseViewAllAdapter.notifyDataSetChanged();
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * SCROLL together with ENTER_ALWAYS lets the toolbar collapse as the list scrolls and come
     * back on any downward scroll.
     */
    private void enableScroll() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * Zero flags keep the collapsing toolbar fixed in place.
     */
    private void disableScroll() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * A non-empty query is set on the shared request and marks the next reply as a search result.
     * For example, submitting "java" sets search to "java" and isSearch to true, so the results
     * land in searchList. Returning false lets the SearchView carry out its default submit action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if(NetworkUtil.checkNetworkStatus(getActivity())&&!AppUtils.isEmpty(query))
        {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            isSearch=true;
            mHomeCourseRequest.setSearch(query);
            if (NetworkUtil.checkNetworkStatus(getActivity()))
            {
                presenter.getCourseListByType(mHomeCourseRequest);
            }

        }
        else
        {

            Toast.makeText(getActivity(),"Enter Course Name",Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
