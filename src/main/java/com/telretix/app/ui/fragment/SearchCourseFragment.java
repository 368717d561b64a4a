/*
 * Shows the course results on a search screen. Query text and filter changes arrive through an
 * activity-scoped SubCategorySharedVM, and each one is sent to a SearchPresenterImpl as a "course"
 * search. The presenter reports back through the SearchViewListener callbacks below. On success
 * the start-up message is hidden, a count line that quotes the last query is written, and the
 * returned CourseDatum list goes to the adapter; an empty result clears the adapter instead. The
 * success and failure callbacks all dismiss the application-wide progress dialog. Tapping a course
 * opens CourseDetailActivity2 with its id, but only when the network is available.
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
import com.telretix.app.response.search.CourseDatum;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.ui.adapter.SearchCourseAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseFragment extends Fragment implements SearchViewListener, OnCourseDetailClickListener {

    /**
     * Built in onViewCreated over mSearchList; the observers and success callbacks fill or clear
     * it.
     */
    private SearchCourseAdapter mSearchCourseAdapter;
    /**
     * Backing list passed to the adapter at construction; this fragment reads it nowhere else.
     */
    private List<CourseDatum> mSearchList = new ArrayList<>();
    private TextView textView, textViewMsg;
    private RecyclerView mRecyclerView;
    /**
     * Last query text received from the shared view model. It starts empty, so messages quote ''
     * before any query. Filter-driven searches send a null query but still quote whatever text was
     * last stored here.
     */
    private String search = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Local presenter captured by both observers. It is given this fragment as its listener,
        // so results come back through the callback methods of this class.
        SearchPresenter presenter = new SearchPresenterImpl(this);

        textView = view.findViewById(R.id.tv_search_result);
        textViewMsg = view.findViewById(R.id.tv_msg);
        // Placeholder shown until the first successful search sets it to GONE; later searches
        // never show it again.
        textViewMsg.setText(getString(R.string.start_exploring_course));

        mRecyclerView = view.findViewById(R.id.recycler_view_search);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mSearchCourseAdapter = new SearchCourseAdapter(getActivity(), mSearchList, this);

        mRecyclerView.setAdapter(mSearchCourseAdapter);


        // Scoping the view model to the host activity lets the sibling search fragments receive
        // the same query and filter updates.
        SubCategorySharedVM model = new ViewModelProvider(getActivity()).get(SubCategorySharedVM.class);
        // The observer is tied to the fragment view's lifecycle, so it is removed when this view
        // is destroyed and never reaches the old views.
        model.getSearch().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String obj) {
                // Stored before the checks so the result callbacks can quote the query that
                // produced them.
                search = obj;
                // A non-empty query with network starts a "course" search with no sort or
                // category. An empty query or no connection clears the list and the count line
                // instead; for example, erasing the search box empties this tab.
                if (NetworkUtil.checkNetworkStatus(getActivity()) && search.length() > 0) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        presenter.performV2Search(search, "course", null, null, null);
                    }
                } else {
                    mSearchCourseAdapter.clearCourse();
                    textView.setText("");
                }
            }
        });

        // Filter changes search by sort, category and sub-category with a null query. Offline,
        // only the list is cleared and the count line is left as it was.
        model.getFiler_modified().observe(getViewLifecycleOwner(), new Observer<FilterModel>() {
            @Override
            public void onChanged(FilterModel filterModel) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        presenter.performV2Search(null, "course", filterModel.getSort(), filterModel.getCategory_id(), filterModel.getSub_category_id());
                    }
                } else {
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
     * Handles the older SearchResponse shape in the same way as onSearchv2Success.
     */
    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getCourse().getData())) {
            // Example: four courses for the query "java" give "4 results found for 'java'".
            textView.setText(searchResponse.getCourse().getData().size() + " results found for " + "'" + search + "'");
            mSearchCourseAdapter.addCourseToList(searchResponse.getCourse().getData());
        }else{
            mSearchCourseAdapter.clearCourse();
            textView.setText("Sorry no result found for " + "'" + search + "'");
        }

        // Runs on both branches, so the dialog closes whether or not anything was found.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * On failure the list and messages keep their previous content; only the dialog is closed.
     */
    @Override
    public void onSearchFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        // The course count, rather than the tutor or quiz counts, decides between the result line
        // and the no-result message.
        if (!AppUtils.isEmpty(searchResponse.getCourse().getData())) {
            textView.setText(searchResponse.getCourse().getData().size() + " results found for " + "'" + search + "'");
            mSearchCourseAdapter.addCourseToList(searchResponse.getCourse().getData());
        }else{
            mSearchCourseAdapter.clearCourse();
            textView.setText("Sorry no result found for " + "'" + search + "'");
        }

        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchV2Failure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * The first argument is the course id used as the extra. The sub-category and count arguments
     * are not used here. Offline, the tap does nothing.
     */
    @Override
    public void onCourseClick(int courseDatum, Integer subcategoryId, Integer mCurrentCount) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            // Read back under the key "CourseId", so the key must match what CourseDetailActivity2
            // expects.
            intent.putExtra("CourseId", courseDatum);
            startActivity(intent);
        }

    }

}
