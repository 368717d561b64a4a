/*
 * Lists quiz categories and moves to a sub-category screen when one is tapped. onViewCreated shows
 * a progress dialog first. If the network is available, it observes the categories from the
 * activity-scoped ExploreCategoryViewModel and adds any non-empty result to the adapter. The
 * dialog is dismissed on every emission, or at once when offline. Tapping a category that has
 * options hands it to the activity-scoped SubCategorySharedVM with the quiz flag set, then swaps
 * SubCategoryFragment into sections_container.
 */
package com.telretix.app.quiz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.fragment.SubCategoryFragment;
import com.telretix.app.home.response.category.CategoryOption;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.home.viewmodel.ExploreCategoryViewModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.quiz.adapter.QuizCategoryAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizCategoryFragment extends Fragment implements QuizCategoryAdapter.HomeCategoryListener {

    private RecyclerView mRecyclerView;
    private QuizCategoryAdapter mQuizAdapter;
    private List<CategoryResponse> categoryResponses = new ArrayList<>();
    /**
     * The options of every tapped category are appended here and never cleared, so tapping the
     * same category twice adds its options twice.
     */
    private List<CategoryOption> mSubCategoryList = new ArrayList<>();

    public QuizCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_quiz_category);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built around the initially empty categoryResponses, and this fragment
        // receives its tap callbacks.
        mQuizAdapter = new QuizCategoryAdapter(categoryResponses, QuizCategoryFragment.this);
        mRecyclerView.setAdapter(mQuizAdapter);

        // The dialog is dismissed when any result arrives, or at once when there is no
        // network.
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        ExploreCategoryViewModel exploreCategoryViewModel = ViewModelProviders.of(getActivity()).get(ExploreCategoryViewModel.class);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            exploreCategoryViewModel.getHomeCategory().observe(getViewLifecycleOwner(), new Observer<List<CategoryResponse>>() {
                @Override
                public void onChanged(List<CategoryResponse> homeBanners) {
                    // An empty result leaves the adapter as it is. A non-empty one is added, and
                    // the whole list is redrawn.
                    if (!AppUtils.isEmpty(homeBanners)) {
                        mQuizAdapter.addToList(homeBanners);
                        mQuizAdapter.notifyDataSetChanged();
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public void onHomeCategoryTapped(CategoryResponse menuViewModels) {
        // Categories without options are ignored, so tapping them does nothing.
        if (menuViewModels.getOptions().size() > 0) {
            mSubCategoryList.addAll(menuViewModels.getOptions());
            SubCategorySharedVM subCategorySharedVM = ViewModelProviders.of(getActivity()).get(SubCategorySharedVM.class);
            // Because the shared ViewModel is scoped to the activity, another fragment that
            // fetches it from the same activity gets this instance. The category and flag are set
            // before the transaction is committed.
            subCategorySharedVM.setCategory(menuViewModels);
            subCategorySharedVM.setQuizCheck(true);
            // Adding the transaction to the back stack means the back button returns to this
            // category list rather than leaving the screen.
            getFragmentManager().beginTransaction().replace(R.id.sections_container, new SubCategoryFragment()).addToBackStack("SubCategoryFragment").commit();
        }
    }
}
