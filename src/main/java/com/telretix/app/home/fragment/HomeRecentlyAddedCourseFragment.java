/*
 * Loads popular free courses itself through a PopularFreeCoursesViewModel scoped to the host
 * activity, and shows them in a horizontal strip. onViewCreated clears the backing list and builds
 * the adapter. It then builds a request for the first page of five "popular_free" courses and,
 * when online, observes the result for as long as the view lives. The strip becomes visible only
 * after a non-empty result arrives. View-all swaps PopularCourseViewAllFragment into the sections
 * container on the back stack, and a card tap opens CourseDetailActivity2.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.HomePopularCourseAdapter;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.home.viewmodel.PopularFreeCoursesViewModel;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeRecentlyAddedCourseFragment extends Fragment implements OnCourseDetailClickListener {
    /**
     * Backing list for the adapter. It lives as long as the fragment instance, which can outlive
     * its view.
     */
    private List<PopularCoursesDatum> mFeatureCourseList = new ArrayList<>();

    private HomePopularCourseAdapter mHomePopularCourseAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recently_added, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A fragment replaced with addToBackStack keeps its instance but loses its view, so
        // onViewCreated runs again when the user comes back. Clearing here stops the next emission
        // from appending to the old items.
        mFeatureCourseList.clear();
        mHomePopularCourseAdapter = new HomePopularCourseAdapter(mFeatureCourseList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_250));
        LinearLayout linearLayout = view.findViewById(R.id.ll_feature);
        RecyclerView recyclerView = view.findViewById(R.id.home_recent_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mHomePopularCourseAdapter);

        // Scoped to the activity, so the same ViewModel instance is returned each time the view is
        // recreated.
        PopularFreeCoursesViewModel popularFreeCoursesViewModel = ViewModelProviders.of(getActivity()).get(PopularFreeCoursesViewModel.class);


        // The request fields are passed to the ViewModel as set here: type "popular_free",
        // category and subcategory -1, empty sort and search, and page 1 with 5 items per page.
        HomeCourseRequest homeCourseRequest = new HomeCourseRequest();
        homeCourseRequest.setType("popular_free");
        homeCourseRequest.setCategoryId(-1L);
        homeCourseRequest.setSubcategoryId(-1L);
        homeCourseRequest.setSort("");
        homeCourseRequest.setSearch("");
        homeCourseRequest.setPage(1);
        homeCourseRequest.setPerPageCount(5);


        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // The fragment's view is the lifecycle owner, so this observer ends with the view.
            // The list is cleared on each view creation, and each emission appends through
            // addToList.
            popularFreeCoursesViewModel.getHomePopularFreeCourses(homeCourseRequest).observe(getViewLifecycleOwner(), new Observer<List<PopularCoursesDatum>>() {
                @Override
                public void onChanged(List<PopularCoursesDatum> popularCoursesData) {
                    // The progress dialog is dismissed on every emission, including empty ones.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // An empty result leaves the strip and its items as they were.
                    if (!AppUtils.isEmpty(popularCoursesData)) {
                        mHomePopularCourseAdapter.addToList(popularCoursesData);
                        mHomePopularCourseAdapter.notifyDataSetChanged();
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

       view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NetworkUtil.checkNetworkStatus(getActivity())){
                    // The "popular_free" type is handed over through PathshalUtils before the
                    // replacement fragment is created.
                    PathshalUtils.dataPassing("popular_free", getActivity());
                    // Because the transaction is added to the back stack, pressing back restores
                    // this fragment, and the reload runs through onViewCreated again.
                    getFragmentManager().beginTransaction().replace(R.id.sections_container, new PopularCourseViewAllFragment()).addToBackStack("HomeRecentlyAddedCourseFragment").commit();
                }
            }
        });
    }


    /**
     * Only courseId is used, sent under "CourseId". The tap does nothing when offline.
     */
    @Override
    public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {
        if(NetworkUtil.checkNetworkStatus(getActivity())){
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId",courseId);
            startActivity(intent);
        }
    }
}
