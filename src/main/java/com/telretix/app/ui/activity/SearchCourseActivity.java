/*
 * Runs a tabbed search screen whose tab fragments share one activity-scoped SubCategorySharedVM. A
 * submitted query and the close button write the search text into that view model, and applying
 * the filter dialog writes a FilterModel into it, so both reach the fragments through the same
 * object. The filter dialog gets its category data from the CategoryHawk cache when it is present,
 * and otherwise from a network call whose 200 response is cached for later clicks. The dynamic
 * link callbacks dismiss the application's progress dialog and, on success, start a plain-text
 * send intent that carries the link.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.viewmodel.FilterModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.ui.fragment.SearchCourseFragment;
import com.telretix.app.ui.fragment.SearchQuizFragment;
import com.telretix.app.ui.fragment.SearchTutorFragment;
import com.telretix.app.ui.fragment.SearchsSubscriptionFragment;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCourseActivity extends AppCompatActivity implements
        SearchView.OnQueryTextListener, CommonFilterDialog.CommonFilterDialogInterface, DynamicLinkListener {
    private SearchView searchView;
    /**
     * Index of the tab last reported by onPageSelected; it keeps its default 0 until the first
     * page change, because the listener is not called for the initial page.
     */
    private int Pager_selected_pos;
    private ImageView goBack;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Category data last used for the filter dialog, taken either from the CategoryHawk cache or
     * from a network response.
     */
    private FilterBaseResponse filterBaseResponseObj;
    private FrameLayout filter_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_course);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        searchView = findViewById(R.id.viewAllSearchView);

        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(view -> finish());

        filter_btn =findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryApi();
            }
        });

        // Lays the SearchView's children out right to left, and makes the keyboard show a Done
        // action instead of a search action.
        searchView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        ViewPager pager = findViewById(R.id.viewpager);

        searchView.setOnSearchClickListener(view ->
                searchView.setIconified(true)
        );


        // Only the visible page is resumed; the other fragments stay at most started. Pages are
        // added in tab order, so Subscription is 0 and Course is 1, while Quiz is 3 when the tutor
        // tab exists and 2 otherwise.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new SearchsSubscriptionFragment(), "Subscription");
        adapter.addFragment(new SearchCourseFragment(), getString(R.string.lbl_course));
        if (PathshalaApplication.getInstance().isEduStoreApp()) {
            adapter.addFragment(new SearchTutorFragment(), getString(R.string.lbl_tutor));
        }
        adapter.addFragment(new SearchQuizFragment(), getString(R.string.lbl_quiz));
        pager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        DesignMethod.setTabLayout(SearchCourseActivity.this,tabLayout, pager);
        // Creates one tab per pager page, titled from the adapter's page titles, and keeps tab and
        // page selection in step.
        tabLayout.setupWithViewPager(pager);

        // Scoped to this activity, so it is the same instance that onQueryTextSubmit and
        // onApplyFilter later get through ViewModelProvider, and the same one any fragment gets
        // when it asks with this activity as owner.
        final SubCategorySharedVM sharedViewModel = ViewModelProviders.of(this).get(SubCategorySharedVM.class);

        searchView.setOnQueryTextListener(this);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Pager_selected_pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The close button clears the shared search to an empty string before clearing the text,
        // so observers see the search reset. Passing false to setQuery avoids firing another
        // submit, and the view then collapses and drops focus.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedViewModel.setSearch("");
                searchView.setQuery("", false);
                searchView.setIconified(true);
                searchView.clearFocus();
            }
        });
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only a submitted query reaches the view model, because onQueryTextChange does nothing
        // with typed text. Returning false leaves the SearchView to carry out its own default
        // submit handling as well.
        final SubCategorySharedVM sharedViewModel = new ViewModelProvider(this).get(SubCategorySharedVM.class);
        sharedViewModel.setSearch(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /*
    * Filter SingleObject Click
    * */

    public void showFilterDialog(FilterBaseResponse FitlerResponse,int Pre_catg_Position,boolean isQuiz,boolean isCategoryShow) {
        // The subcategory section is hidden and the four leading flags are passed as false. The
        // sort options are handed to the dialog only after it has been shown.
        CommonFilterDialog filterDialog = new CommonFilterDialog(this);
        filterDialog.set_SubCategoryShow(false);
        filterDialog.showFilterDialog(false, false, false,
                false, this, FitlerResponse, Pre_catg_Position, isQuiz, isCategoryShow);

        // Builds three sort choices in display order, with Newest selected by default and Oldest
        // and Rating unselected.
        List<FilterSortModel> modelList=new ArrayList<>();

        FilterSortModel filterSortModel=new FilterSortModel();
        filterSortModel.setSelected(true);
        filterSortModel.setSort_option("Newest");
        modelList.add(filterSortModel);

        FilterSortModel oldestSort=new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        modelList.add(oldestSort);

        FilterSortModel ratingSort=new FilterSortModel();
        ratingSort.setSelected(false);
        ratingSort.setSort_option("Rating");
        modelList.add(ratingSort);

        filterDialog.add_sort_map(modelList);
    }


    @Override
    public void onApplyFilter(ArrayList<Object> appliedFilteredList) {
        // The dialog's result list is read by position: index 0 holds the category id and index 1
        // the sort choice. A list shorter than two elements throws IndexOutOfBoundsException, and
        // a null element becomes the text "null" through String.valueOf.
        FilterModel filterModel=new FilterModel();
        filterModel.setCategory_id(String.valueOf(appliedFilteredList.get(0)));
        filterModel.setSort(String.valueOf(appliedFilteredList.get(1)));
        final SubCategorySharedVM sharedViewModel = new ViewModelProvider(this).get(SubCategorySharedVM.class);
        sharedViewModel.setFiler_modified(filterModel);
    }

    /**
     * Shows the filter dialog with the first category preselected. A cache hit opens it at once;
     * otherwise the categories are fetched, and an empty list, a non-200 code or a failure leaves
     * the dialog unopened.
     */
    private void CategoryApi(){
        if (CategoryHawk.getCatgoryDtl()!=null && CategoryHawk.getCatgoryDtl().getResponse()!=null){
            filterBaseResponseObj=CategoryHawk.getCatgoryDtl();
            if (filterBaseResponseObj != null && !filterBaseResponseObj.getResponse().isEmpty()) {
                // Select the first category by default
                FilterCategoryBaseModel FCategoryBaseModel = (FilterCategoryBaseModel) filterBaseResponseObj.getResponse().get(0);
                FCategoryBaseModel.setSelected(true);
                filterBaseResponseObj.getResponse().set(0, FCategoryBaseModel);

                showFilterDialog(filterBaseResponseObj, 0, false, true);
            }
        } else {
            // The progress dialog is shown before the network check. If there is no network or no
            // call, it is dismissed straight away.
            PathshalaApplication.getInstance().showProgressDialog(SearchCourseActivity.this);
            final Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();
            if (NetworkUtil.checkNetworkStatus(SearchCourseActivity.this) && call != null) {
                Log.d("filter", "onclick: inside");
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        // Dismissed first, so every response code, handled or not, clears the
                        // progress dialog.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());
                        if (response.code() == 200) {
                            filterBaseResponseObj=response.body();

                            // The 200 body is cached before the emptiness check, whatever it
                            // holds.
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);

                            if (filterBaseResponseObj != null && filterBaseResponseObj.getResponse() != null
                                    && !filterBaseResponseObj.getResponse().isEmpty()) {

                                // Select the first category by default
                                FilterCategoryBaseModel FCategoryBaseModel = (FilterCategoryBaseModel) filterBaseResponseObj.getResponse().get(0);
                                FCategoryBaseModel.setSelected(true);
                                filterBaseResponseObj.getResponse().set(0, FCategoryBaseModel);

                                showFilterDialog(filterBaseResponseObj, 0, false, true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                        // On a network failure the progress dialog is dismissed and the message
                        // logged; no filter dialog appears.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onResponse: " + t.getMessage());
                    }
                });
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        }
    }

    @Override
    public void OnDynamicLinkSuccessListener(String link) {
        // Dismisses the progress dialog before starting the send intent, with the link appended to
        // a fixed message.
        PathshalaApplication.getInstance().dismissProgressDialog();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
