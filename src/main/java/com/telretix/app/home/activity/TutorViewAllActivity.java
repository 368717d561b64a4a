/*
 * Shows a paged list of educators or institutes from the server, with search, swipe-to-refresh, a
 * preference spinner, a sort and category filter dialog, and a follow action on each entry.
 * Search, refresh, spinner and filter events reset the paging and sort fields and call
 * load_view_all, which picks getEducator or getInstitute and appends each returned page through
 * setAdapter. Scrolling to the end raises PAGE and loads the next page until a response has no
 * next page URL. mIsRequestSent blocks overlapping list loads, and a successful follow removes
 * that entry from the list.
 */
package com.telretix.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorViewAllActivity extends AppCompatActivity implements CustomSpinnerAdapter.HomeCategoryListener, TopEducatorAdapter.OnclickListerner, SearchView.OnQueryTextListener, CommonFilterDialog.CommonFilterDialogInterface {
    private SearchView viewAllSearchView;
    private RecyclerView recyclerViewList;
    private TopEducatorAdapter topEducatorAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<AuthorDetailModel> mAuthorDetailModelListObj;
    private ProgressBar  mProgress;
    private Spinner spinner;
    /**
     * True while a list request is in flight: load_view_all sets it and both of its callbacks
     * clear it. Reloads and paging are skipped while it is set.
     */
    private boolean mIsRequestSent;
    public static final String Header = "header";
    private CustomSpinnerAdapter customSpinnerAdapter;
    private TextView emptyText;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * Filter categories, taken either from the CategoryHawk cache or from the filter API.
     */
    private FilterBaseResponse filterBaseResponseObj;
    private List<CategoryResponse> categories;
    private boolean is_filter;
    public static final String Key_filter_list = "filter_list";
    private View filter_btn;
    /**
     * Sub-category id taken from index 1 of the filter dialog result. It is sent only outside the
     * follow screen, and re_init_params clears it.
     */
    private String sub_catg_id;
    /**
     * Raw sort text from the filter dialog, matched by substring in onApplyFilter.
     */
    private String sort;
    private boolean isFromFollowScreen;
    private boolean isFirstApiCall;
    private boolean is_institute;
    /**
     * The sort parameters popularity, newest, follwers, max_watched and rating are each either
     * null or "desc" and are passed as they are to the list request.
     */
    private String popularity;
    private String newest;
    private String follwers;
    private String max_watched;
    /**
     * Set when the last response had no next page URL, so onBottomReached stops requesting more.
     */
    private boolean stop;
    /**
     * Selected preference category id, where -1 means none. It is sent as its decimal string, so
     * 12 becomes "12".
     */
    private int sel_preferenceId;
    private View goBack;
    private final int PER_PAGE_COUNT=15;
    /**
     * One-based page number of the last requested page. It is reset to 1 on every reload and moved
     * back by one when a later page fails.
     */
    private int PAGE = 1;
    /**
     * Current search text, or null when no search is active. Paging reuses it.
     */
    private String query_str;
    private String rating=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutor_view_all_layout);
        // The isInstitute extra chooses the institute endpoint and the header text.
        is_institute = getIntent().getBooleanExtra("isInstitute", false);
        emptyText=findViewById(R.id.emptyText);
        emptyText.setVisibility(View.GONE);
        recyclerViewList = findViewById(R.id.list_item);
        swipe_to_refresh = findViewById(R.id.swipe_to_refresh);
        final ImageView dropDownBtn = findViewById(R.id.drop_down_btn);
        isFromFollowScreen = getIntent().getBooleanExtra("isFromFollowScreen", false);
        // In follow mode the header asks whom to follow, and a Done button opens HomeActivity and
        // closes this screen.
        if(isFromFollowScreen)
        {
            TextView headerText=findViewById(R.id.headerText);
            headerText.setText("Whom do you want to follow?");
            Button doneButton=findViewById(R.id.preference_done);
            doneButton.setVisibility(View.VISIBLE);
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent home = new Intent(TutorViewAllActivity.this,HomeActivity.class);
                    startActivity(home);
                    finish();
                }
            });
        }
        else
        {
            if (is_institute){
                TextView headerText=findViewById(R.id.headerText);
                headerText.setText("Top Institute");
            }
            else
            {
                TextView headerText=findViewById(R.id.headerText);
                headerText.setText("Top Educator");
            }

        }

        // The arrow icon opens the spinner by simulating a click on it.
        dropDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner.performClick();
            }
        });
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mProgress = findViewById(R.id.progress_bar);
        recyclerViewList.setLayoutManager(mLayoutManager);
        spinner = findViewById(R.id.spinner);
        viewAllSearchView = findViewById(R.id.viewAllSearchView);
        (viewAllSearchView.findViewById(R.id.search_close_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAllSearchView.setQuery("", false);
                if (!mIsRequestSent) {
                    re_init_params(null);
                }
            }
        });

        viewAllSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the search view so that tapping anywhere on it starts editing.
                viewAllSearchView.setIconified(false);
                viewAllSearchView.requestFocus();
            }
        });
        viewAllSearchView.setOnQueryTextListener(this);


        // The spinner gets an adapter and a listener only when the application holds a non-empty
        // list of preference names.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList()!=null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size()>0)
        {

            final List<String> preferenceList=PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            sel_preferenceId=PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: "+sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(TutorViewAllActivity.this, preferenceList, this);
            spinner.setAdapter(customSpinnerAdapter);

            // The id list runs in parallel with the name list, so the same position maps a name to
            // its id. For ids [4, 9, 12] and sel_preferenceId 9, the loop stops at index 1 and the
            // spinner preselects entry 1.
            final List<Integer> preferenceCategoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();
            int indexId=-1;
            if(sel_preferenceId!=-1 && preferenceCategoryList!=null && preferenceList.size()>=0)
            {
                for (int i=0;i<preferenceCategoryList.size();i++)
                {
                    // The int is boxed here, so equals compares values, not object identity.
                    if (preferenceCategoryList.get(i).equals(sel_preferenceId))
                    {
                        indexId=i;
                        break;
                    }

                }

                if (indexId != -1) {
                    Log.d("preferenceId", "onViewCreated: "+preferenceList.get(indexId));

                    spinner.setSelection(indexId);
                }
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long id) {
                    // The entry named "Add", in any letter case, triggers nothing.
                    if(preferenceList.get(position).equalsIgnoreCase("Add"))
                    {

                    } else
                        {
                        if(PathshalaApplication.getInstance().getPreferenceCategoryList()!=null)
                        {
                            // Reads the id at the same position as the tapped name, which relies
                            // on both lists having the same order.
                            final Integer selectItem= PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                            Log.d("selectedItem", "onItemSelected: "+selectItem);

                            // The chosen id is stored even while a request is pending. The field
                            // and the list only change when no request is running.
                            TelreTixPreferences telreTixPreferences=new TelreTixPreferences(TutorViewAllActivity.this);
                            telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID",selectItem);

                            if (!mIsRequestSent) {
                                sel_preferenceId = selectItem;
                                // Passes the current query along, so a category change keeps the
                                // active search.
                                re_init_params(query_str);

                            }
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // The refresh indicator is stopped at once, because the list load does not report back to
        // it. Refresh then clears the search and reloads page 1.
        swipe_to_refresh.setOnRefreshListener(() -> {
            swipe_to_refresh.setRefreshing(false);
            viewAllSearchView.setQuery("", false);
            if (!mIsRequestSent) {

                re_init_params(null);
            }
        });


        filter_btn = findViewById(R.id.filter_btn);
        // Fetches the filter categories first and opens the filter dialog once they are available.
        filter_btn.setOnClickListener((child) -> {
                CategoryApi();
        });

        goBack = findViewById(R.id.goBack);
        // The follow screen hides the back button and the constraintLayout6 view and loads page 1
        // right away. In other modes the first load comes from a spinner, search, refresh or
        // filter event.
        if(isFromFollowScreen)
        {
            goBack.setVisibility(View.GONE);
            findViewById(R.id.constraintLayout6).setVisibility(View.GONE);
            re_init_params(query_str);
        }


        goBack.setOnClickListener((child) -> {

            finish();
        });

    }
    /**
     * Starts a fresh listing. It returns to page 1, clears the sub-category and all sort fields,
     * stores the new query, empties the adapter so the next page is not appended after old rows,
     * and then loads.
     */
    private void re_init_params(String set_query_str) {
        PAGE = 1;
        sub_catg_id = null;
        sort = null;
        popularity = null;
        newest = null;
        max_watched = null;
        follwers = null;
        rating = null;
        query_str = set_query_str;

        if (topEducatorAdapter != null) {
            topEducatorAdapter.clearlist();
        }
        load_view_all(PAGE,query_str);
    }

    @Override
    public void onHomeCategoryTapped(Integer position, String catg_dtl) {

    }


    //filter category
    private void CategoryApi() {
        // Uses the cached categories when they hold a response list. Otherwise it fetches them and
        // caches them for later opens.
        if (CategoryHawk.getCatgoryDtl()!=null && CategoryHawk.getCatgoryDtl().getResponse()!=null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
            setCategoryResponse();
        } else {
            PathshalaApplication.getInstance().showProgressDialog(TutorViewAllActivity.this);

            Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();
            // If the network is down or no call is made, the progress dialog shown above is
            // dismissed at once.
            if (NetworkUtil.checkNetworkStatus(TutorViewAllActivity.this) && call != null) {
                Log.d("filter", "onclick: inside");

                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());
                        // Only status 200 stores the result and opens the dialog. Any other status
                        // just closes the progress dialog.
                        if (response.code() == 200) {

                            filterBaseResponseObj = response.body();
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                            setCategoryResponse();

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
    }


    /**
     * Marks the category whose id equals sel_preferenceId as selected and passes its index to the
     * dialog. For ids [3, 7, 8] and a selection of 7, the index is 1. With no match the index
     * falls back to 0, and an empty list shows a toast instead of a dialog.
     */
    private void setCategoryResponse() {
        if (filterBaseResponseObj != null) {
            int selectedCatPosition = 0;
            boolean isbreakLoop = false;
            for (FilterCategoryBaseModel category : filterBaseResponseObj.getResponse()) {
                if(sel_preferenceId==(category.getId()))
                {
                    category.setSelected(true);
                    isbreakLoop = true;
                    // Writes the same object back at its own index, so the list itself is
                    // unchanged.
                    filterBaseResponseObj.getResponse().set(selectedCatPosition, category);
                    break;
                }

                selectedCatPosition++;
            }
            if (!isbreakLoop) {
                if (filterBaseResponseObj.getResponse().size() > 0) {
                    selectedCatPosition = 0;
                } else {
                    Toast.makeText(TutorViewAllActivity.this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            showFilterDialog(filterBaseResponseObj, selectedCatPosition, false, false);
        }
    }



    /**
     * Builds the sort options in this order: Popularity (preselected), Newest, Maximum Followers
     * and Max watch time, plus Rating in the edu-store app. It then opens the dialog and hands it
     * these options.
     */
    public void showFilterDialog(FilterBaseResponse filterObjs, int Pre_catg_Position, boolean isQuiz, boolean isCategoryShow) {
        CommonFilterDialog commonFiltersDialog = new CommonFilterDialog(this);

        List<FilterSortModel> filterSortModels = new ArrayList<>();
        FilterSortModel popularitySort = new FilterSortModel();
        popularitySort.setSelected(true);
        popularitySort.setSort_option("Popularity");
        filterSortModels.add(popularitySort);

        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(false);
        newestSort.setSort_option("Newest");
        filterSortModels.add(newestSort);


        FilterSortModel maxFollowersSort = new FilterSortModel();
        maxFollowersSort.setSort_option("Maximum Followers");

        FilterSortModel maxWatchTimeSort = new FilterSortModel();
        maxWatchTimeSort.setSort_option("Max watch time");

        filterSortModels.add(maxFollowersSort);

        filterSortModels.add(maxWatchTimeSort);

        if (PathshalaApplication.getInstance().isEduStoreApp()){
            FilterSortModel ratingSort = new FilterSortModel();
            ratingSort.setSort_option("Rating");
            filterSortModels.add(ratingSort);
        }

        commonFiltersDialog.showFilterDialog(false, false, false, false,
                this, filterObjs, Pre_catg_Position, isQuiz, isCategoryShow);

        commonFiltersDialog.add_sort_map(filterSortModels);
    }




    /**
     * Requests one page using the current query, the sub-category and the sort fields, and appends
     * any rows to the list.
     */
    private void load_view_all(Integer page_count,String Search_String) {
        mIsRequestSent=true;
        emptyText.setVisibility(View.GONE);
        Call<EducatorBaseResponse> call;
        CommunicationManager instance = CommunicationManager.getInstance();
        String preferenceIdStr = String.valueOf(sel_preferenceId);
        // The follow screen sends null for both preference and sub-category, so that list is not
        // narrowed by category.
        if (is_institute) {
            if(isFromFollowScreen)
            {

                    call = instance.getInstitute(page_count, Search_String, null, null,rating,max_watched, follwers, newest, popularity);

            }
            else {
                call = instance.getInstitute(page_count, Search_String, preferenceIdStr, sub_catg_id,rating,max_watched, follwers, newest, popularity);
            }

        } else {

            if(isFromFollowScreen)
            {

                call = instance.getEducator(page_count, Search_String, null, null,rating,max_watched, follwers, newest, popularity);

            }
            else
                call = instance.getEducator(page_count, Search_String, preferenceIdStr, sub_catg_id,rating,max_watched, follwers, newest, popularity);

        }

        if (call != null)
            call.enqueue(new Callback<EducatorBaseResponse>() {
            @Override
            public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                mIsRequestSent = false;
                EducatorBaseResponse educatorBaseResponse = response.body();
                if (educatorBaseResponse != null && educatorBaseResponse.getResponse()!=null) {
                    // A null next page URL marks this page as the last one and stops further
                    // paging.
                    if (educatorBaseResponse.getResponse().getNextPageUrl()==null) {
                        stop = true;
                    } else
                        stop = false;
                    // Only a non-empty page is appended, so an empty page leaves the existing rows
                    // as they are.
                    if (educatorBaseResponse.getResponse().getAuthorDetailModelList()!= null && educatorBaseResponse.getResponse().getAuthorDetailModelList().size() > 0) {
                        List<AuthorDetailModel> authorDetailModelList = educatorBaseResponse.getResponse().getAuthorDetailModelList();
                        setAdapter(authorDetailModelList);

                    }

                }

                // The empty message is shown once the adapter exists and holds no rows.
                if (topEducatorAdapter != null && topEducatorAdapter.getItemCount() == 0) {
                    emptyText.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                mIsRequestSent = false;
                // Moves PAGE back if it still points at the failed page, so the next scroll to the
                // bottom retries it. If page 3 fails, PAGE becomes 2, and the next onBottomReached
                // requests page 3 again. A failed page 1 keeps PAGE at 1.
                if (page_count > 1 && PAGE == page_count) {
                    PAGE--;
                }
                emptyText.setVisibility(View.VISIBLE);
                Log.e("Error", "Error" + t.getMessage());

            }
        });

    }



    /**
     * The first non-empty page creates the adapter and attaches it to the list. Later pages are
     * appended to it.
     */
    public void setAdapter(List<AuthorDetailModel> listAuthor) {
        if (topEducatorAdapter == null) {
            topEducatorAdapter = new TopEducatorAdapter(Boolean.TRUE, listAuthor, this, this, Boolean.FALSE);
            recyclerViewList.setAdapter(topEducatorAdapter);
        } else topEducatorAdapter.addToList(listAuthor);
    }

    /**
     * Sends a follow request for the given id. On status 200 it shows a toast, removes the entry
     * and shows the empty message if no rows remain. Other statuses and failures change nothing on
     * screen.
     */
    private void HitFollowApi(int unit_id, AuthorDetailModel authorDetailModel, Integer position) {
        if (NetworkUtil.checkNetworkStatus(TutorViewAllActivity.this)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().FollowApi(new FollowModel(unit_id, "follow"));
            if (NetworkUtil.checkNetworkStatus(TutorViewAllActivity.this) && call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            Toast.makeText(TutorViewAllActivity.this, "You  followed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                            topEducatorAdapter.removeItem(authorDetailModel);
                            if(topEducatorAdapter.getItemCount()==0)
                            {
                                emptyText.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: "+t.getMessage());

                    }
                });


            }
        }
    }
    /**
     * Called by the adapter when the list reaches its end. It loads the next page only when no
     * request is pending and the last page has not yet been reached.
     */
    @Override
    public void onBottomReached() {
        if (!mIsRequestSent) {
            if (!stop) {
                PAGE++;
                load_view_all(PAGE,query_str);

            }
        }
    }

    /**
     * Opens the teacher screen for the tapped card, passing its id as author_id.
     */
    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {
        Intent intent = new Intent(TutorViewAllActivity.this, TeacherScreenActivity.class);
        intent.putExtra("author_id", authorDetailModel.getId());
        startActivity(intent);
    }

    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        if (NetworkUtil.checkNetworkStatus(TutorViewAllActivity.this)) {
            HitFollowApi(authorDetailModel.getId(), authorDetailModel, position);
        }

    }

    /**
     * Empty queries are ignored and return false. A non-empty query reloads page 1 with that text
     * when no request is pending and returns true, marking the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
       if (!AppUtils.isEmpty(query)){
           if (!mIsRequestSent) {
               query_str = query;
               re_init_params(query);
               return true;
           }
       }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onApplyFilter(ArrayList<Object> selectedCat) {

        sub_catg_id = String.valueOf(selectedCat.get(1));
        sort = String.valueOf(selectedCat.get(3));
        popularity = null;
        rating =null;
        max_watched = null;
        newest = null;
        follwers = null;
        // Rating, popularity and newest exclude each other, and the first match wins. Followers
        // and watch time are checked on their own and can be set alongside one of them. A sort
        // text of "newest" sets only newest to "desc".
        if(sort.contains("rating")){
            rating = "desc";
        }else if (sort.contains("popularity")) {
            popularity = "desc";
        } else if (sort.contains("newest")) {
            newest = "desc";
        }
        if (sort.contains("maximum followers")) {
            follwers = "desc";
        }
        if (sort.contains("max watch time")) {
            max_watched = "desc";
        }
        // Applying a filter drops the search, returns to page 1, empties the list and reloads with
        // the new filter.
        viewAllSearchView.setQuery("", false);
        PAGE=1;
        query_str=null;
        if (topEducatorAdapter != null) {
            topEducatorAdapter.clearlist();;
        }
        load_view_all(PAGE,query_str);
    }
}
