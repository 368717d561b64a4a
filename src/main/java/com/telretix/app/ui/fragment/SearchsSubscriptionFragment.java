/*
 * Shows subscription search results in a list that reacts to search text and filter changes
 * published through an activity-scoped shared ViewModel. Each change asks the presenter for a
 * version-2 search of type "subscription", and the presenter reports back through the
 * SearchViewListener callbacks. Those callbacks refill the adapter, set the result-count text and
 * close the app-wide progress dialog. Tapping a result opens the course detail screen with the
 * tapped course's id, but only while the network is available.
 */
package com.telretix.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.viewmodel.FilterModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.presenter.SearchPresenter;
import com.telretix.app.presenter.SearchPresenterImpl;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionData;
import com.telretix.app.ui.adapter.SearchSubscriptionAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchsSubscriptionFragment extends Fragment implements SearchViewListener, OnCourseDetailClickListener {

    private RecyclerView mRecyclerView;
    private TextView textView, textViewMsg;
    private SearchSubscriptionAdapter mSearchCourseAdapter;
    /**
     * Starts empty and is handed to the adapter once the view is built; results then reach the
     * list only through the adapter's add and clear methods.
     */
    private List<SubscriptionData> mSearchList = new ArrayList<>();
    /**
     * The last query text from the shared ViewModel, used in the result messages; filter-driven
     * searches do not change it, so their messages quote the previous query, or empty quotes if
     * none was typed yet.
     */
    private String search = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each view, with this fragment as its callback target, and
        // both observers below capture it.
        final SearchPresenter presenter = new SearchPresenterImpl(this);

        textView = view.findViewById(R.id.tv_search_result);
        textViewMsg = view.findViewById(R.id.tv_msg);
        textViewMsg.setText(getString(R.string.start_exploring_subscription));
        mRecyclerView = view.findViewById(R.id.recycler_view_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSearchCourseAdapter = new SearchSubscriptionAdapter(getActivity(), mSearchList, this);
        mRecyclerView.setAdapter(mSearchCourseAdapter);

        // Scoping the provider to the activity lets other screens of the same activity publish
        // search text and filters that arrive here.
        SubCategorySharedVM model = new ViewModelProvider(getActivity()).get(SubCategorySharedVM.class);
        // The observer is tied to the fragment view's lifecycle, so it stops firing when the view
        // is destroyed.
        model.getSearch().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                search = s;
                // A search runs only when online and the query is non-empty; an emptied query such
                // as "" (length 0) or an offline state clears both the list and the result line
                // instead.
                if (NetworkUtil.checkNetworkStatus(getActivity()) && search.length() > 0) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        // The null sort, category and sub-category make this a text-only search.
                        presenter.performV2Search(search, "subscription", null, null, null);

                    }
                } else {
                    mSearchCourseAdapter.clearCourse();
                    textView.setText("");
                }
            }
        });

        // A filter change searches with no query text, using only the filter's sort, category id
        // and sub-category id.
        model.getFiler_modified().observe(getViewLifecycleOwner(), new Observer<FilterModel>() {
            @Override
            public void onChanged(FilterModel filterModel) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        presenter.performV2Search(null, "subscription",
                                filterModel.getSort(), filterModel.getCategory_id(), filterModel.getSub_category_id());
                    }
                } else {
                    // When offline, only the list is cleared here; unlike the text observer, the
                    // result line keeps its old text.
                    mSearchCourseAdapter.clearCourse();
                }
            }
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Handles the older search response in exactly the same way as onSearchv2Success below.
     */
    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        // The starting hint is hidden as soon as any successful response arrives, even one with no
        // results.
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getSubscriptionSearchResponse().getData())) {
            // For example, three items for the query "java" give the text "3 results found for
            // 'java'".
            textView.setText(searchResponse.getSubscriptionSearchResponse().getData().size() + " results found for " + "'" + search + "'");
            mSearchCourseAdapter.addCourseToList(searchResponse.getSubscriptionSearchResponse().getData());
        } else {
            mSearchCourseAdapter.clearCourse();
            textView.setText("Sorry no result found for " + "'" + search + "'");
        }
        // The progress dialog is dismissed on the success path as well as on both failure paths.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchFailure(String errorMsg) {
        // A failure leaves the current list and result text unchanged and only closes the progress
        // dialog.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        // The same display logic as the older callback runs against the version-2 response type.
        if (!AppUtils.isEmpty(searchResponse.getSubscriptionSearchResponse().getData())) {
            textView.setText(searchResponse.getSubscriptionSearchResponse().getData().size() + " results found for " + "'" + search + "'");
            mSearchCourseAdapter.addCourseToList(searchResponse.getSubscriptionSearchResponse().getData());
        } else {
            mSearchCourseAdapter.clearCourse();
            textView.setText("Sorry no result found for " + "'" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchV2Failure(String errorMsg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }


    /**
     * Only courseId is passed on, under the extra key "CourseId"; categoryId and authorId are not
     * used, and while offline a tap does nothing.
     */
    @Override
    public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {

        if (NetworkUtil.checkNetworkStatus(getActivity())){
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }

}
