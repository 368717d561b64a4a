package com.telretix.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LayoutViewAllBinding;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.home.adapter.ViewAllAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.RetrofitPathshalaApi;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.viewall_model.CourseDataModel;
import com.telretix.app.viewall_model.QuizDataModel;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "View all" list of courses (all, featured, popular, popular free) or quizzes (all or the user's
 * own attempts). The list type is not an intent extra: callers set it with
 * PathshalUtils.setView_all_navigation just before starting this screen. Pages come from the
 * dynamic/* endpoints, filtered by the chosen preference category and the filter dialog, or by the
 * search text.
 */
public class ViewAllActivity1 extends AppCompatActivity implements ViewAllAdapter.BottomReachedListener,
        ViewAllAdapter.ViewAllItemClicked, SearchView.OnQueryTextListener, DynamicLinkListener,
        CommonFilterDialog.CommonFilterDialogInterface {

    /**
     * Every request asks for 15 items: 40 results arrive as pages of 15, 15 and 10.
     */
    private static final int PER_PAGE_COUNT = 15;

    private LayoutViewAllBinding binding;
    private PathshalaConstants.TYPE_VIEW_ALL selectedType;
    private ViewAllAdapter viewAllAdapter;
    private ArrayList<ViewAllBaseModel> viewAllList = new ArrayList<>();

    /**
     * The next page to request. It grows only after a page that brought items.
     */
    private int page = 1;
    /**
     * True once the server reports no next page or replies without a body. Bottom-of-list loads
     * then stop until reset.
     */
    private boolean stop = false;
    /**
     * True while a request is out, so reaching the bottom again does not send a second one. reset
     * does not check it.
     */
    private boolean mIsRequestSent = false;
    /**
     * An empty string means no search.
     */
    private String searchText = "";

    /**
     * 0 means no category, sub-category or subject chosen; the filtered endpoints are used only
     * once a category is set.
     */
    private int categoryId = 0;
    private int subCategoryId = 0;
    private int subjectId = 0;
    /**
     * Null until the filter dialog sends a sort option.
     */
    private String sort = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutViewAllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read from the static holder the caller set. When it is unset, the screen falls back to
        // all courses.
        selectedType = PathshalUtils.getView_all_navigation();
        if (selectedType == null) {
            selectedType = PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE;
        }

        binding.rootLayoutToolbar.goBack.setOnClickListener(v -> finish());
        binding.emptyText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);

        // The adapter starts with this type; switchType passes later changes to it.
        viewAllAdapter = new ViewAllAdapter(this, this, this, selectedType, this);
        if (isQuizType()) {
            // The quiz layout is chosen once; switching between quizzes and own attempts keeps it.
            viewAllAdapter.quizLayout();
        }
        binding.listItem.setLayoutManager(new LinearLayoutManager(this));
        binding.listItem.setAdapter(viewAllAdapter);

        // The quiz lists can switch between all quizzes and the user's own attempts.
        if (isQuizType()) {
            binding.btnQuiz.setVisibility(View.VISIBLE);
            binding.btnMyQuiz.setVisibility(View.VISIBLE);
            binding.btnQuiz.setOnClickListener(v -> switchType(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ));
            binding.btnMyQuiz.setOnClickListener(v -> switchType(PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ));
        } else {
            binding.btnQuiz.setVisibility(View.GONE);
            binding.btnMyQuiz.setVisibility(View.GONE);
        }
        setHeader();

        binding.viewAllSearchView.setOnQueryTextListener(this);
        // setQuery with submit false does not call onQueryTextSubmit, so the text is cleared and
        // the list reloaded here.
        binding.viewAllSearchView.findViewById(R.id.search_close_btn).setOnClickListener(v -> {
            binding.viewAllSearchView.setQuery("", false);
            searchText = "";
            reset();
        });

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once; the list's own progress bar shows the reload.
            binding.swipeToRefresh.setRefreshing(false);
            reset();
        });

        binding.filterBtn.setOnClickListener(v -> CategoryApi());

        List<String> preferenceNames = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        List<Integer> preferenceIds = PathshalaApplication.getInstance().getPreferenceCategoryList();
        // Without preference categories the row is hidden and the first page is loaded directly,
        // since no spinner selection will fire.
        if (preferenceNames != null && preferenceIds != null && preferenceNames.size() > 0) {
            List<String> names = new ArrayList<>(preferenceNames);
            // Only real categories can be picked here, not the "Add" entry of the home spinner.
            names.remove("Add");
            binding.homeCatgList.setAdapter(new SimpleSpinnerAdapter(this, names));
            binding.dropDownBtn.setOnClickListener(v -> binding.homeCatgList.performClick());
            // indexOf gives -1 when the chosen id is not in the list. Index 0 needs no call, as
            // the spinner starts there.
            int selectedIndex = preferenceIds.indexOf(PathshalaApplication.getInstance().getSelectedPreferenceId());
            if (selectedIndex > 0 && selectedIndex < names.size()) {
                binding.homeCatgList.setSelection(selectedIndex);
            }
            // The spinner reports its first selection itself, which loads the first page.
            binding.homeCatgList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A position beyond the id list leaves the current category and list
                    // untouched.
                    if (position < preferenceIds.size()) {
                        categoryId = preferenceIds.get(position);
                        // A new category clears the sub-category and subject picked under the
                        // previous one.
                        subCategoryId = 0;
                        subjectId = 0;
                        reset();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            binding.filterContr.setVisibility(View.GONE);
            reset();
        }
        updateFilterVisibility();
    }

    private boolean isQuizType() {
        return selectedType == PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ
                || selectedType == PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ;
    }

    private void switchType(PathshalaConstants.TYPE_VIEW_ALL type) {
        // Tapping the tab already shown does nothing, so the list is not reloaded.
        if (selectedType != type) {
            selectedType = type;
            // The adapter gets the new type before reset, so the new rows are drawn as that type.
            viewAllAdapter.setSelected_type_all(type);
            setHeader();
            updateFilterVisibility();
            reset();
        }
    }

    /**
     * The user's own attempts come from an endpoint without category or filter, so the category
     * row is hidden for them.
     */
    private void updateFilterVisibility() {
        boolean myQuiz = selectedType == PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ;
        binding.filterBtn.setVisibility(myQuiz ? View.GONE : View.VISIBLE);
        // Disabled rather than hidden, and categoryId is kept, so the all-quiz list gets its
        // category back on switching.
        binding.homeCatgList.setEnabled(!myQuiz);
        binding.btnQuiz.setAlpha(myQuiz ? 0.5f : 1f);
        binding.btnMyQuiz.setAlpha(myQuiz ? 1f : 0.5f);
    }

    private void setHeader() {
        String title;
        switch (selectedType) {
            case TYPE_QUIZ:
                title = "Quizzes";
                break;
            case TYPE_MY_QUIZ:
                title = "My Quizzes";
                break;
            case TYPE_FEATURED_COURSES:
                title = "Featured Courses";
                break;
            case TYPE_POPULAR_COURSES:
                title = "Popular Courses";
                break;
            case TYPE_POPULAR_FREE_COURSES:
                title = "Popular Free Courses";
                break;
            default:
                title = "Courses";
                break;
        }
        binding.rootLayoutToolbar.headerText.setText(title);
    }

    /**
     * Clears the list and loads page 1 with the current category, filter and search text.
     */
    private void reset() {
        // A new list object rather than a cleared one. loadPage's callback compares this identity
        // to drop replies meant for the old list.
        page = 1;
        stop = false;
        viewAllList = new ArrayList<>();
        // Handing the adapter the empty list removes the old rows before page 1 arrives.
        viewAllAdapter.add_to_adapterlist(viewAllList);
        loadPage();
    }

    private Call<ViewAllStatusModel> buildCall() {
        RetrofitPathshalaApi webService = CommunicationManager.getInstance()
                .getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken());
        if (webService == null) {
            // With no service nothing is sent, and loadPage leaves the screen as it is.
            return null;
        }
        // Own attempts ignore category, filter and sort; only the search text is sent.
        if (selectedType == PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ) {
            return webService.getViewAllMyQuizList(page, PER_PAGE_COUNT, searchText);
        }
        // A search goes to the plain list endpoints, which take the text; otherwise a chosen
        // category goes to the filtered ones.
        if (AppUtils.isEmpty(searchText) && categoryId > 0) {
            switch (selectedType) {
                case TYPE_QUIZ:
                    // Only the quiz filter takes a subject; the course filters send category,
                    // sub-category and sort.
                    return webService.getFilteredQuiz(categoryId, subCategoryId, subjectId, sort, page, PER_PAGE_COUNT);
                case TYPE_FEATURED_COURSES:
                    return webService.getFilteredFeaturedCourse(categoryId, subCategoryId, sort, page, PER_PAGE_COUNT);
                case TYPE_POPULAR_COURSES:
                    return webService.getFilteredPopularCourse(categoryId, subCategoryId, sort, page, PER_PAGE_COUNT);
                case TYPE_POPULAR_FREE_COURSES:
                    return webService.getFilteredPopular_FreeCourse(categoryId, subCategoryId, sort, page, PER_PAGE_COUNT);
                default:
                    return webService.getFilteredCourse(categoryId, subCategoryId, sort, page, PER_PAGE_COUNT);
            }
        }
        switch (selectedType) {
            case TYPE_QUIZ:
                return webService.getViewAllQuiz(page, PER_PAGE_COUNT, searchText);
            case TYPE_FEATURED_COURSES:
                return webService.getViewAllFeatured_course(page, PER_PAGE_COUNT, searchText);
            case TYPE_POPULAR_COURSES:
                return webService.getViewAllPopularCourse(page, PER_PAGE_COUNT, searchText);
            case TYPE_POPULAR_FREE_COURSES:
                return webService.getViewAllPopular_free_course(page, PER_PAGE_COUNT, searchText);
            default:
                return webService.getViewAllCourse(page, PER_PAGE_COUNT, searchText);
        }
    }

    private void loadPage() {
        // Offline, nothing is sent and mIsRequestSent stays false, so the next bottom reach tries
        // again.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        Call<ViewAllStatusModel> call = buildCall();
        if (call == null) {
            return;
        }
        // Set only once a call exists, so a skipped request never blocks later ones.
        mIsRequestSent = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The type and list object at send time, kept to recognise a reply that arrives after a
        // reset or switch.
        final PathshalaConstants.TYPE_VIEW_ALL requestType = selectedType;
        final ArrayList<ViewAllBaseModel> requestList = viewAllList;
        call.enqueue(new Callback<ViewAllStatusModel>() {
            @Override
            public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                mIsRequestSent = false;
                binding.progressBar.setVisibility(View.GONE);
                // A reply for a list that was reset meanwhile is dropped.
                if (requestList != viewAllList || requestType != selectedType) {
                    return;
                }
                ViewAllStatusModel body = response.body();
                if (body != null && body.getResponse() != null) {
                    // A null next_page_url marks the last page, even when that page brought items.
                    stop = body.getResponse().getNext_page_url() == null;
                    List<Object> data = body.getResponse().getDataModel();
                    // An empty page leaves page unchanged, so the same number would be asked for
                    // again.
                    if (data != null && data.size() > 0) {
                        viewAllList.addAll(toModels(data));
                        // After page 2 arrives with 15 items, the next request asks for page 3.
                        page++;
                    }
                } else {
                    // A reply without a body, such as an error status, stops paging until the next
                    // reset.
                    stop = true;
                }
                // The whole list is handed over each time, not only the new page.
                viewAllAdapter.add_to_adapterlist(viewAllList);
                binding.emptyText.setVisibility(viewAllList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                // stop and page are unchanged, so the next bottom reach retries the same page.
                mIsRequestSent = false;
                binding.progressBar.setVisibility(View.GONE);
                binding.emptyText.setVisibility(viewAllList.isEmpty() ? View.VISIBLE : View.GONE);
                Log.d("viewAll", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * The page items arrive untyped; they are turned into the row model of the list type through
     * JSON, as the search tabs do.
     */
    private List<ViewAllBaseModel> toModels(List<Object> data) {
        Type type;
        // Reads selectedType at reply time. The stale check in the callback ensures it still
        // equals the type the request was sent for.
        if (selectedType == PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ) {
            type = new TypeToken<List<QuizDataModel>>() {
            }.getType();
        } else if (selectedType == PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ) {
            type = new TypeToken<List<MyQuizListDatum>>() {
            }.getType();
        } else {
            type = new TypeToken<List<CourseDataModel>>() {
            }.getType();
        }
        Gson gson = new Gson();
        // Gson reads the untyped items as maps. Writing them back to JSON and reading that with
        // the row type gives typed models.
        return gson.fromJson(gson.toJson(data), type);
    }

    @Override
    public void onBottomReached(int position) {
        // Nothing loads while a request is out or after the last page.
        if (!stop && !mIsRequestSent) {
            loadPage();
        }
    }

    @Override
    public void OnViewAllItemClicked(int position) {
        // The list may have been replaced since the row was drawn, so an index past its end is
        // ignored.
        if (position >= viewAllList.size()) {
            return;
        }
        ViewAllBaseModel item = viewAllList.get(position);
        if (item instanceof QuizDataModel) {
            QuizDataModel quiz = (QuizDataModel) item;
            Intent intent = new Intent(this, QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID", quiz.getId());
            intent.putExtra("QUIZ_TITLE", quiz.getTitle());
            intent.putExtra("QUIZ_QUES", quiz.getMax_number_questions());
            intent.putExtra("QUIZ_DURATION", quiz.getDuration());
            intent.putExtra("QUIZ_SCORE", quiz.getQuestion_score());
            intent.putExtra("QUIZ_MIN_SCORE", quiz.getMin_score());
            intent.putExtra("FROM_QUIZ_LIST", true);
            startActivity(intent);
        } else if (item instanceof MyQuizListDatum) {
            MyQuizListDatum myQuiz = (MyQuizListDatum) item;
            Intent intent = new Intent(this, QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID", myQuiz.getQuiz().getId());
            intent.putExtra("QUIZ_TITLE", myQuiz.getQuiz().getTitle());
            intent.putExtra("QUIZ_QUES", myQuiz.getQuiz().getMaxNumberQuestions());
            intent.putExtra("QUIZ_DURATION", myQuiz.getQuiz().getDuration());
            intent.putExtra("QUIZ_SCORE", myQuiz.getQuiz().getQuestionScore());
            intent.putExtra("QUIZ_MIN_SCORE", myQuiz.getQuiz().getMinScore());
            // false marks the user's own attempt, as opposed to a quiz opened from the full list.
            intent.putExtra("FROM_QUIZ_LIST", false);
            startActivity(intent);
        } else if (item instanceof CourseDataModel && NetworkUtil.checkNetworkStatus(this)) {
            Intent intent = new Intent(this, CourseDetailActivity2.class);
            intent.putExtra("CourseId", ((CourseDataModel) item).getId());
            startActivity(intent);
        }
    }

    /**
     * Uses the filter tree cached in CategoryHawk, or fetches and caches it, then opens the filter
     * dialog on the first category.
     */
    private void CategoryApi() {
        // The filter tree is fetched once and then served from CategoryHawk for every later tap.
        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            showFilterDialog(CategoryHawk.getCatgoryDtl());
        } else if (NetworkUtil.checkNetworkStatus(this)) {
            Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();
            if (call != null) {
                PathshalaApplication.getInstance().showProgressDialog(this);
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only a 200 reply with a body is cached and shown. Any other reply closes
                        // the progress dialog and opens nothing.
                        if (response.code() == 200 && response.body() != null && response.body().getResponse() != null) {
                            CategoryHawk.setCategory_dtl(response.body());
                            showFilterDialog(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    private void showFilterDialog(FilterBaseResponse filterBaseResponse) {
        // An empty category tree opens no dialog.
        if (filterBaseResponse.getResponse().isEmpty()) {
            return;
        }
        FilterCategoryBaseModel first = filterBaseResponse.getResponse().get(0);
        first.setSelected(true);
        // The filter button is hidden for own attempts, so this is true only for the all-quiz
        // list.
        boolean isQuiz = selectedType == PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ;
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, false, false, false, this,
                filterBaseResponse, 0, isQuiz, true);
        // Popularity starts selected and Newest does not; the chosen text comes back as the sort
        // in onApplyFilter.
        List<FilterSortModel> sortList = new ArrayList<>();
        FilterSortModel popularity = new FilterSortModel();
        popularity.setSelected(true);
        popularity.setSort_option("Popularity");
        sortList.add(popularity);
        FilterSortModel newest = new FilterSortModel();
        newest.setSelected(false);
        newest.setSort_option("Newest");
        sortList.add(newest);
        commonFilterDialog.add_sort_map(sortList);
    }

    /**
     * The dialog sends category, sub-category, subject and sort, in that order.
     */
    @Override
    public void onApplyFilter(ArrayList<Object> filterSelected) {
        // The list must hold four entries of these types in this order; otherwise the get or cast
        // throws.
        categoryId = (int) filterSelected.get(0);
        subCategoryId = (int) filterSelected.get(1);
        subjectId = (int) filterSelected.get(2);
        sort = (String) filterSelected.get(3);
        // The search is cleared because any search text would send the request to the plain
        // endpoints and ignore the filter.
        searchText = "";
        binding.viewAllSearchView.setQuery("", false);
        reset();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Trimmed, so a query of only spaces reloads the unsearched list.
        searchText = query == null ? "" : query.trim();
        reset();
        // false lets SearchView carry on with its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone does not search; only a submit reloads.
        return false;
    }

    @Override
    public void OnDynamicLinkSuccessListener(String url) {
        // The progress dialog is closed before the share sheet opens, and also on failure below.
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + url);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
