/*
 * Loads a short list of popular courses through an activity-scoped PopularCoursesViewModel and
 * shows them in a horizontal RecyclerView. onViewCreated builds the adapter over a cleared list,
 * builds a HomeCourseRequest for page 1 with five items, and observes the resulting LiveData only
 * when online. The section is revealed once a non-empty result arrives. The view-all button swaps
 * in PopularCourseViewAllFragment inside sections_container after PathshalUtils.dataPassing
 * records the "popular" type, and a course tap opens CourseDetailActivity2.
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
import com.telretix.app.home.adapter.HomePopularCourseAdapter;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.home.viewmodel.PopularCoursesViewModel;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePopularCourseFragment extends Fragment implements OnCourseDetailClickListener {

    /**
     * Rebuilt on each onViewCreated over popularCoursesData.
     */
    private HomePopularCourseAdapter mRecentlyAddedCourseAdapter;
    /**
     * Kept as a field across view recreation, which is why onViewCreated clears it before building
     * a new adapter on it.
     */
    private List<PopularCoursesDatum> popularCoursesData = new ArrayList<>();
    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity that request this class.
     */
    private PopularCoursesViewModel mCategoryViewModelData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_popular_course,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        popularCoursesData.clear();
        mRecentlyAddedCourseAdapter = new HomePopularCourseAdapter(popularCoursesData,  getActivity(), this,
                (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        // Captured by the observer below; it stays as the layout sets it until a non-empty result
        // arrives.
        LinearLayout linearLayout= (LinearLayout)view.findViewById(R.id.ll_popular);
        RecyclerView recyclerView = view.findViewById(R.id.home_recent_list);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mRecentlyAddedCourseAdapter);

        mCategoryViewModelData = ViewModelProviders.of(getActivity()).get(PopularCoursesViewModel.class);
        // A new request is built and passed to getHomePopularCourses on every view creation.
        HomeCourseRequest homeCourseRequest = new HomeCourseRequest();

        homeCourseRequest.setType("popular");
        homeCourseRequest.setCategoryId(-1L);
        homeCourseRequest.setSubcategoryId(-1L);
        homeCourseRequest.setSort("");
        homeCourseRequest.setSearch("");
        homeCourseRequest.setPage(1);
        // Page 1 with a page size of 5 asks for at most the first five popular courses.
        homeCourseRequest.setPerPageCount(5);

        Boolean isConnected = NetworkUtil.checkNetworkStatus(getActivity());
        // Offline, no observer is registered and this view never reveals the section.
        if (isConnected) {
            // The observer is tied to the fragment's view, so it is removed with that view and a
            // new view fills a cleared list.
            mCategoryViewModelData.getHomePopularCourses(homeCourseRequest).observe(getViewLifecycleOwner(), new Observer<List<PopularCoursesDatum>>() {
                @Override
                public void onChanged(List<PopularCoursesDatum> popularCoursesData) {

                    // The parameter shadows the field of the same name; a result that
                    // AppUtils.isEmpty rejects leaves the section as it is.
                    if (!AppUtils.isEmpty(popularCoursesData)) {

                        // Nothing is cleared here before addToList is called.
                        mRecentlyAddedCourseAdapter.addToList(popularCoursesData);
                        mRecentlyAddedCourseAdapter.notifyDataSetChanged();
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isConnected = NetworkUtil.checkNetworkStatus(getActivity());
                if (isConnected) {

                    // dataPassing runs before the transaction, so the "popular" type is recorded
                    // before the view-all fragment is created.
                    PathshalUtils.dataPassing("popular",getActivity());
                    // replace puts the view-all fragment in sections_container, and the "Popular"
                    // back-stack entry lets Back return to this screen.
                    getFragmentManager().beginTransaction().replace(R.id.sections_container, new PopularCourseViewAllFragment()).addToBackStack("Popular").commit();

                }
            }
        });
    }

    @Override
    public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {
        // Offline taps do nothing; categoryId and authorId are ignored, and only courseId is
        // passed as "CourseId".
        Boolean isConnected = NetworkUtil.checkNetworkStatus(getActivity());
        if (isConnected) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity2.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }
}
