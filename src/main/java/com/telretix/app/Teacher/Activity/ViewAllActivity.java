/*
 * Shows one scrolling list of either quizzes or courses, chosen by the "path" intent extra, and
 * loads it page by page from the server through CommunicationManager with Retrofit callbacks.
 * onCreate fetches the first page, and the scroll listener asks for the next page when the list
 * reaches its bottom. Search submit, search close and the filter dialogs reset pageNumber to 1,
 * clear the adapter and fetch again. All these paths share the page counter, the in-flight flag
 * mIsRequestSent, the stop flag and the filter strings. Each response handler either builds the
 * adapter from the first non-empty page or appends to it, and tapping an item opens the course or
 * quiz detail screen.
 */
package com.telretix.app.Teacher.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.ViewAllAdapter;
import com.telretix.app.Teacher.Fragment.FilterDialog;
import com.telretix.app.Teacher.Model.CategoryBaseResponse;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.Teacher.Model.QuizModelClass;
import com.telretix.app.Teacher.Model.TutorCourseBaseResponse;
import com.telretix.app.Teacher.Model.TutorModelClass;
import com.telretix.app.Teacher.Model.TutorQuizBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for the search box, the list adapter, the filter dialogs and
 * dynamic-link results, so every callback reads and writes the same paging and filter fields.
 */
public class ViewAllActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ViewAllAdapter.OnClickViewAllListener, FilterDialog.OnDoneClickListerner, DynamicLinkListener, CommonFilterDialog.CommonFilterDialogInterface {
    /**
     * Next page to request: it starts at 1, advances only after a non-empty page is added, and
     * goes back to 1 on every reset or filter choice. Example: the first page arrives with items,
     * so the next scroll load asks for page 2.
     */
    private int pageNumber = 1;
    /**
     * Overwritten with getTotal() from each successful list response.
     */
    private int totalPage = 1;
    private RecyclerView recyclerView;
    private ViewAllAdapter viewAllAdapter;
    private LinearLayoutManager layoutManager;
    private ImageView img_arrow_back;
    private TextView txt_actionbar_title, emptyText,txt_selected_catg;
    /**
     * Read from the intent and handed to each newly built adapter.
     */
    private boolean isSubscription;

    /**
     * Selects the list type, one of "quiz", "paid_courses", "free_courses" or
     * "newly_published_courses", and is also sent as the type of course requests.
     */
    private String path;
    /**
     * True while a list request is in flight, so the scroll listener does not start a second load
     * for the same page.
     */
    private Boolean mIsRequestSent = false;
    /**
     * Set to pageNumber each time a scroll load starts.
     */
    private int currentPage = 1;
    /**
     * Set when the latest response had no next page URL; it blocks scroll loads until a later
     * response clears it.
     */
    private boolean stop = false;
    /**
     * categoryId stays null unless the intent carries a positive value; once set, it hides the
     * filter button and replaces any category picked in a dialog. authorId defaults to -1 and
     * teacherSubscriptionId to 0 when the extras are absent.
     */
    private Integer teacherSubscriptionId, categoryId, authorId;
    /**
     * Search query sent with filtered requests; it starts empty and becomes null when the search
     * close button is pressed.
     */
    private String searchText = "";
    /**
     * Turns true after a filtered quiz request returns HTTP 200; from then on, scroll loads for
     * quizzes use the filtered endpoint.
     */
    private Boolean isFiteredApi = false;
    /**
     * Current filter values, kept as strings in the form the requests take them. An id of 0 from a
     * dialog becomes "0", which the quiz request treats as no subcategory or subject.
     */
    private String category = "";
    private String subcategory = "";
    private String subject = "";
    private String sort = "";

    /**
     * Filter options, taken from the CategoryHawk cache or fetched once and then cached.
     */
    private FilterBaseResponse filterBaseResponseObj;

    /**
     * Wires up the views, reads the intent extras and sends the first request for the chosen path.
     * Nothing is loaded when offline or when the path is not recognised. The "path" extra must be
     * present, because it is compared with equals directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);

        img_arrow_back = findViewById(R.id.img_back);
        img_arrow_back.setOnClickListener(v -> finish());

        txt_actionbar_title = findViewById(R.id.actionbar_title);
        recyclerView = findViewById(R.id.recycler_view_all_popular);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnScrollListener(onScrollListener);
        SearchView search = findViewById(R.id.course_search);
        search.setOnQueryTextListener(this);
        emptyText = findViewById(R.id.emptyText);
        txt_selected_catg = findViewById(R.id.txt_selected_catg);
        emptyText.setVisibility(View.GONE);
        Intent intent = getIntent();
        isSubscription = intent.getBooleanExtra("isSubscription", false);
        path = intent.getStringExtra("path");
       // Only a positive id counts as a fixed category; 0 or a missing extra leaves categoryId
       // null.
       if(intent.getIntExtra("categoryId", 0)>0){
            categoryId = intent.getIntExtra("categoryId", 0);
        }
        authorId = intent.getIntExtra("author_id", -1);
        teacherSubscriptionId = intent.getIntExtra("teacherSubscriptionId", 0);
        Log.e("teacherId", String.valueOf(teacherSubscriptionId));

        FrameLayout filter_contr = findViewById(R.id.filter_contr);
        filter_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryApi();

            }
        });
        // With a fixed category the filter button is hidden, and the fixed id also overrides
        // dialog choices in every request below.
        if(categoryId!=null){
            filter_contr.setVisibility(View.GONE);
        }


        // Clearing the search drops the query and reloads page 1 with the current filters.
        search.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText = null;
                search.setQuery("", false);
                reset();

            }
        });
        // Quiz lists start with the unfiltered quiz endpoint. isFiteredApi stays false until a
        // filter, a search or a reset goes through DetailedFilteredApi.
        if (path.equals("quiz")) {
            txt_actionbar_title.setText("Quiz");
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (categoryId != null)
                    DetailQuizCallApi(authorId, pageNumber, categoryId);
                else {
                    DetailQuizCallApi(authorId, pageNumber, null);

                }
            }
        } else if (path.equals("paid_courses")) {
            txt_actionbar_title.setText("Paid Courses");
            if (NetworkUtil.checkNetworkStatus(this)) {
                // Each course path first copies a fixed category into the category field. Later
                // scroll loads pass that field, so they keep the same category.
                if (categoryId != null) {
                    category=String.valueOf(categoryId);
                    DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory, sort, path);
                }



                else {

                    DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory, sort, path);
                }


            }
        } else if (path.equals("free_courses")) {
            txt_actionbar_title.setText("Free Courses");
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (categoryId != null){
                    category=String.valueOf(categoryId);
                    DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory, sort, path);

                }
                else {

                    DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory, sort, path);
                }


            }
        }
        else if (path.equals("newly_published_courses")) {
            txt_actionbar_title.setText("Newly Published Courses");
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (categoryId != null) {
                    category=String.valueOf(categoryId);
                    DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory, sort, path);
                }
                else {
                    DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory, sort, path);
                }
            }
        }
    }

    /**
     * Builds the adapter from the first non-empty page and moves pageNumber on. An empty list
     * leaves the adapter null, so a later response comes through here again.
     */
    private void addDataToList(java.util.List<RecyclerViewItem> teacherList) {
        if (teacherList.size() > 0) {
            viewAllAdapter = new ViewAllAdapter(this, this, teacherList, this);
            viewAllAdapter.setSubscription(isSubscription);
            recyclerView.setAdapter(viewAllAdapter);
            pageNumber++;


        }
    }
    /**
     * Appends a later page to the existing adapter. pageNumber advances only when items were
     * added, so an empty page is requested again on the next scroll if stop is still false.
     */
    private void updateToList(List<RecyclerViewItem> teacherList) {
        if (teacherList.size() > 0) {

            viewAllAdapter.UpdateDataList(teacherList);
            pageNumber++;
        }
    }





    /**
     * Fires a load when the list cannot scroll further down, no request is in flight and stop is
     * not set. Quizzes use the filtered endpoint once isFiteredApi is true and the plain one
     * before that. Courses always use the filtered course endpoint with the stored category,
     * subcategory and sort.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!recyclerView.canScrollVertically(1) && !mIsRequestSent) {
                Log.v("scroll", "onscroll inside mIsRequestSent" + pageNumber + currentPage);
                if (!stop) {
                    Toast.makeText(ViewAllActivity.this, "Loading...", Toast.LENGTH_LONG).show();
                    Log.v("scroll", "onscroll inside page" + pageNumber + currentPage);
                    if (path.equals("quiz")) {
                        if (isFiteredApi) {
                            if (categoryId != null)
                                DetailedFilteredApi(authorId, pageNumber, String.valueOf(categoryId), subcategory, subject, sort);
                            else
                                DetailedFilteredApi(authorId, pageNumber, category, subcategory, subject, sort);

                        } else {
                            if (categoryId != null)
                                DetailQuizCallApi(authorId, pageNumber, categoryId);
                            else
                                DetailQuizCallApi(authorId, pageNumber, null);
                        }
                        Log.v("scroll", "onscroll inside quiz" + pageNumber);
                    } else {
                        if(NetworkUtil.checkNetworkStatus(ViewAllActivity.this))
                            DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory, sort, path);
                    }
                    // currentPage takes the page number just requested; pageNumber itself moves
                    // only when the response adds items.
                    currentPage = pageNumber;
                } else
                    Log.v("scroll", "onscroll inside page" + pageNumber);
            }
        }
    };

/**
 * Opens the filter dialog from the cached options when the CategoryHawk cache holds a response.
 * Otherwise it fetches the options behind a progress dialog, caches an HTTP 200 result and then
 * opens the dialog. When offline, or when no call object is returned, nothing happens.
 */
private void CategoryApi(){

    if(CategoryHawk.getCatgoryDtl()!=null&&CategoryHawk.getCatgoryDtl().getResponse()!=null){
        filterBaseResponseObj=CategoryHawk.getCatgoryDtl();
        setCategoryResponse();

    }
    else {
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        Call<FilterBaseResponse> dynamic_filter = communicationManager.dynamic_filterApi();
        // The progress dialog is shown only once the call is started, so a callback dismisses it.
        if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this) && dynamic_filter != null) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            Log.d("filter", "onclick: inside");
            dynamic_filter.enqueue(new Callback<FilterBaseResponse>() {
                @Override
                public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                    Log.d("filter", "onclick: inside" + response.code());
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // Only an HTTP 200 body is cached and shown; any other code just dismisses the
                    // progress dialog.
                    if (response.code() == 200) {
                        filterBaseResponseObj = response.body();
                        CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                        setCategoryResponse();


                    }
                    // The empty text appears only when an adapter exists and holds no items.
                    if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                        emptyText.setVisibility(View.VISIBLE);
                    else emptyText.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                        emptyText.setVisibility(View.VISIBLE);
                    else emptyText.setVisibility(View.GONE);
                    Log.d("filter", "onResponse: " + t.getMessage());

                }
            });
        }
    }

}
/**
 * Marks the first category as selected before opening the dialog, so the dialog always opens with
 * index 0 chosen. An empty or missing list opens no dialog; the first entry must be a
 * FilterCategoryBaseModel.
 */
private void setCategoryResponse(){
    if(filterBaseResponseObj!=null&&filterBaseResponseObj.getResponse()!=null&&!filterBaseResponseObj.getResponse().isEmpty()){
        FilterCategoryBaseModel filterCategoryBaseModel = (FilterCategoryBaseModel) filterBaseResponseObj.getResponse().get(0);
        filterCategoryBaseModel.setSelected(true);
        filterBaseResponseObj.getResponse().set(0, filterCategoryBaseModel);

        // Only the quiz path asks the dialog for quiz filters; the category section is requested
        // on every path.
        if(path.equals("quiz")) showFilterDialog(filterBaseResponseObj,0,true,true);
        else showFilterDialog(filterBaseResponseObj,0,false,true);
    }
}
/**
 * Shows the common filter dialog with the activity as its listener, then gives it two sort
 * options, with Popularity selected and Newest not.
 */
public void showFilterDialog(FilterBaseResponse filterBaseResponse, int Pre_catg_Position, boolean isQuiz, boolean isCategoryShow) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(ViewAllActivity.this);
        commonFilterDialog.showFilterDialog(false,false,false,
                false, this, filterBaseResponse, Pre_catg_Position, isQuiz,isCategoryShow);
        List<FilterSortModel> sort_model_map = new ArrayList<>();
        FilterSortModel popularitySort= new FilterSortModel();
        popularitySort.setSelected(true);
        popularitySort.setSort_option("Popularity");
        sort_model_map.add(popularitySort);
       FilterSortModel newestSort= new FilterSortModel();
       newestSort.setSelected(false);
       newestSort.setSort_option("Newest");
       sort_model_map.add(newestSort);
       commonFilterDialog.add_sort_map(sort_model_map);
    }

    /**
     * Opens the category filter dialog with the categories from a category response and asks for
     * quiz filters on the quiz path. The response body must not be null.
     */
    private void FilterDialog(Response<CategoryBaseResponse> response) {
        FilterDialog  filterDialog = new FilterDialog(this, ViewAllActivity.this);

        CategoryBaseResponse categoryBaseResponse = response.body();
        categoryBaseResponse.getResponse();
        filterDialog.showDialog(categoryBaseResponse.getResponse(),path.equals("quiz"));
    }

    /**
     * Requests one page of quizzes by author and optional category. When the body code is 200, it
     * updates stop from the next page URL, copies the quiz list and adds it to a new or existing
     * adapter. Each callback clears mIsRequestSent, dismisses the progress dialog and refreshes
     * the empty text.
     */
    private void DetailQuizCallApi(int authorId, int pageNumber, Integer categoryId) {
        if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            mIsRequestSent = true;
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<TutorQuizBaseResponse> tutorQuizDetail = communicationManager.getTutorQuizDetail(authorId, pageNumber,categoryId);
            if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this) && tutorQuizDetail != null) {
                tutorQuizDetail.enqueue(new Callback<TutorQuizBaseResponse>() {
                    @Override
                    public void onResponse(Call<TutorQuizBaseResponse> call, retrofit2.Response<TutorQuizBaseResponse> response) {
                        mIsRequestSent = false;
                        TutorQuizBaseResponse quizBaseResponse = response.body();
                        // A null body or a body code other than 200 adds nothing, but the progress
                        // dialog is still dismissed.
                        if (quizBaseResponse != null && quizBaseResponse.getCode().equals(200)) {
                            QuizModelClass response1 = quizBaseResponse.getResponse();
                            Log.d("course", "onResponse: quiz" + quizBaseResponse.getResponse().getNextPageUrl());
                            // No next page URL means this was the last page, so scroll loads stop.
                            if (response1.getNextPageUrl() == null)
                                stop = true;
                            else
                                stop = false;
                          // totalPage takes the server's total as reported; the stop decision
                          // rests only on the next page URL.
                          totalPage = response1.getTotal();
                            // Copied into a raw list so it can be passed on as RecyclerViewItem
                            // items.
                            List teacherList = new ArrayList<>(response1.getQuizList());
                            if (viewAllAdapter != null) {
                                Log.d("course", "onResponse:update quiz" + quizBaseResponse.getResponse().getTotal());

                               updateToList(teacherList);
                            } else {
                                Log.d("course", "onResponse:create quiz" + quizBaseResponse.getResponse().getTotal());
                                addDataToList(teacherList);
                            }
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                            emptyText.setVisibility(View.VISIBLE);
                        else emptyText.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFailure(Call<TutorQuizBaseResponse> call, Throwable t) {
                        mIsRequestSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("course", "onResponse: " + t.getMessage());
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                            emptyText.setVisibility(View.VISIBLE);
                        else emptyText.setVisibility(View.GONE);

                    }
                });
            }
        }

    }

    /**
     * Requests one page of courses with the given filters, the current searchText and the path as
     * the type. Results are added only when the body code is 200 and the course list is non-empty.
     * Under code 200, stop is updated from the next page URL in both cases.
     */
    private void DetailFilteredCourseCallApi(Integer TeacherId, Integer AuthorId, Integer pageNumber, String catagory, String subCatagory, String sort, String type) {
        mIsRequestSent = true;
        if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this)) {

            PathshalaApplication.getInstance().showProgressDialog(this);


            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<TutorCourseBaseResponse> tutorCourseDetail = communicationManager.getFilteredTutorCourseDetail(TeacherId, AuthorId, pageNumber, String.valueOf(catagory), String.valueOf(subCatagory), sort,searchText, type);
            if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this) && tutorCourseDetail != null) {
                tutorCourseDetail.enqueue(new Callback<TutorCourseBaseResponse>() {

                    @Override
                    public void onResponse(Call<TutorCourseBaseResponse> call, retrofit2.Response<TutorCourseBaseResponse> response) {
                        // Cleared in onResponse and onFailure, so scroll loads can resume.
                        mIsRequestSent = false;
                        TutorCourseBaseResponse courseBaseResponse = response.body();
                        // A null body or a body code other than 200 skips the list update
                        // entirely.
                        if (courseBaseResponse != null && courseBaseResponse.getCode().equals(200)) {

                            Log.d("course", "onResponse: " + courseBaseResponse.getCode());
                            Log.d("course", "onResponse: " + courseBaseResponse.getResponse().getTotal());
                            TutorModelClass response1 = courseBaseResponse.getResponse();
                           totalPage = response1.getTotal();
                            Log.d("course", "onResponse: " + courseBaseResponse.getResponse().getNextPageUrl());
                            if(response1.getNextPageUrl()==null)
                                stop = true;
                            else
                                stop = false;
                            List<?> publishedCourses = response1.getPublishedCourses();

                            Log.d("course", "onResponse: " + publishedCourses.size());
                            // An empty course page leaves both the list and pageNumber unchanged.
                            if (publishedCourses.size() > 0) {
                                List teacherList = new ArrayList<>(publishedCourses);

                                if (viewAllAdapter != null) {
                                    updateToList(teacherList);
                                } else
                                    addDataToList(teacherList);
                            }
                        }
                        // Dismissed on every response, whatever its code.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                            emptyText.setVisibility(View.VISIBLE);
                        else emptyText.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFailure(Call<TutorCourseBaseResponse> call, Throwable t) {
                        mIsRequestSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                            emptyText.setVisibility(View.VISIBLE);
                        else emptyText.setVisibility(View.GONE);
                        Log.d("course", "onResponse: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Requests a page of quizzes with category, subcategory, subject, sort and searchText. A
     * subCatagory argument of "0" sends null; otherwise the subcategory field is sent, so every
     * caller here either passes that field's value or sets the field first. A subject of "0" also
     * sends null. Example: a dialog returning 0 for subject gives "0", so the request carries no
     * subject.
     */
    public void DetailedFilteredApi(Integer AuthorId, Integer pageNumber, String catagory, String subCatagory,String subject, String sort) {
        if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this)) {
            mIsRequestSent = true;
            PathshalaApplication.getInstance().showProgressDialog(this);
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<TutorQuizBaseResponse> tutorQuizDetail = communicationManager.getFilteredTutorQuizDetail(AuthorId, pageNumber, catagory, subCatagory.equalsIgnoreCase("0") ? null : subcategory, subject.equalsIgnoreCase("0")?null:subject, sort,searchText);
            if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this) && tutorQuizDetail != null) {
                tutorQuizDetail.enqueue(new Callback<TutorQuizBaseResponse>() {
                                            @Override
                                            public void onResponse(Call<TutorQuizBaseResponse> call, retrofit2.Response<TutorQuizBaseResponse> response) {
                                                Log.d("filter", "onResponse: " + response.code());
                                                // mIsRequestSent is cleared on every response;
                                                // isFiteredApi changes only on HTTP 200.
                                                mIsRequestSent = false;
                                                // The body is read only for HTTP 200 and is expected
                                                // to be non-null then.
                                                if (response.code() == 200) {
                                                    isFiteredApi = true;
                                                    TutorQuizBaseResponse quizBaseResponse = response.body();
                                                    if (quizBaseResponse.getCode().equals(200)) {
                                                        QuizModelClass response1 = quizBaseResponse.getResponse();
                                                        Log.d("course", "onResponse: quiz" + quizBaseResponse.getResponse().getNextPageUrl());
                                                        if (response1.getNextPageUrl() == null)
                                                            stop = true;
                                                        else
                                                            stop = false;
                                                        totalPage = response1.getTotal();
                                                        List teacherList = new ArrayList<>(response1.getQuizList());
                                                        if (viewAllAdapter != null) {
                                                            Log.d("course", "onResponse:update quiz" + quizBaseResponse.getResponse().getTotal());

                                                            updateToList(teacherList);
                                                        } else {
                                                            Log.d("course", "onResponse:create quiz" + quizBaseResponse.getResponse().getTotal());
                                                            addDataToList(teacherList);
                                                        }
                                                    }

                                                }
                                                PathshalaApplication.getInstance().dismissProgressDialog();
                                                if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                                                    emptyText.setVisibility(View.VISIBLE);
                                                else emptyText.setVisibility(View.GONE);

                                            }

                                            @Override
                                            public void onFailure(Call<TutorQuizBaseResponse> call, Throwable t) {
                                                mIsRequestSent = false;
                                                Log.d("course", "onResponse: " + t.getMessage());
                                                if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0)
                                                    emptyText.setVisibility(View.VISIBLE);
                                                else emptyText.setVisibility(View.GONE);
                                                PathshalaApplication.getInstance().dismissProgressDialog();
                                            }
                                        }

                );
            }
        }
    }


    /**
     * Opens course details for a CourseModel item and the quiz introduction for a CourseQuiz item,
     * passing the item id in each case. Other item types do nothing.
     */
    @Override
    public void onClick(RecyclerViewItem obj) {

        if (obj instanceof CourseModel) {
            CourseModel courseModel = (CourseModel) obj;
            Log.d("course", "onQuizClick: " + courseModel.getId());

            Intent intent = new Intent(this, CourseDetailActivity2.class);
            intent.putExtra("CourseId", courseModel.getId());
            startActivity(intent);
        } else if (obj instanceof CourseQuiz) {
            CourseQuiz courseQuiz = (CourseQuiz) obj;

            Log.d("tutor", "onQuizClick: " + courseQuiz.getId());
            Intent intent = new Intent(this, QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID", courseQuiz.getId());
            intent.putExtra("FROM_QUIZ_LIST", true);
            startActivity(intent);
        }

    }

    @Override
    public void onShareclick(String id) {
    }

    /**
     * Handles a quiz filter choice. It stores the choice as strings, goes back to page 1, empties
     * the list and requests the filtered quiz list. A null id becomes the string "null" through
     * String.valueOf.
     */
    @Override
    public void onQuizclick(Integer categoryId, Integer subCategoryId,Integer subjectId, String sort) {
        Log.d("filter", "onQuizclick: "+categoryId+subCategoryId+subjectId+sort+searchText);
        pageNumber=1;
        category=String.valueOf(categoryId);
        subcategory=String.valueOf(subCategoryId);
        subject= String.valueOf(subjectId);
        this.sort=sort;
    if (viewAllAdapter != null)
        viewAllAdapter.ClearAllList();
    // A category fixed by the launching intent takes precedence over the one picked in the dialog
    if(this.categoryId!=null)
        DetailedFilteredApi(authorId, pageNumber, String.valueOf(this.categoryId), String.valueOf(subCategoryId), String.valueOf(subjectId), sort);

    else {DetailedFilteredApi(authorId, pageNumber, String.valueOf(categoryId), String.valueOf(subCategoryId), String.valueOf(subjectId), sort);
        }

}

    /**
     * Course counterpart of onQuizclick: it stores category, subcategory and sort, resets to page
     * 1, clears the list and requests the filtered course list. A fixed categoryId replaces the
     * chosen category.
     */
    @Override
    public void onCourseclick(Integer catagory, Integer subCatagory,  String sort) {
        Log.d("filter", "onQuizclick: "+catagory+subCatagory+subject+sort+searchText);
        pageNumber=1;
       category=String.valueOf(catagory);
        subcategory=String.valueOf(subCatagory);
        this.sort=sort;
        if (viewAllAdapter != null)
            viewAllAdapter.ClearAllList();
        if(categoryId!=null){
        DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, String.valueOf(categoryId), String.valueOf(subCatagory), sort, path);
    }
        else {
            DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, String.valueOf(catagory), String.valueOf(subCatagory), sort, path);

        }
}

    /**
     * An empty submit is ignored; otherwise the query is kept and the list reloads from page 1.
     * Returning false lets the SearchView carry out its default submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if(!query.isEmpty()) {
            searchText = query;
            reset();
        }
        Log.d("filter", "onQueryTextSubmit: "+query);
        return false;
    }

    /**
     * Returns false without reloading, so typing alone never triggers a request.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Hides the progress dialog, then shares the generated link as plain text through an
     * ACTION_SEND intent.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String url) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: "+url);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Only hides the progress dialog; nothing is shared.
     */
    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Restarts paging with the stored filters and search text. pageNumber goes back to 1, the
     * adapter is emptied but kept, and the first page is fetched, so the results arrive through
     * updateToList. Quizzes always take the filtered endpoint here, and a fixed categoryId
     * replaces the stored category. Example: with no filter chosen, a quiz request carries empty
     * category, subcategory and subject strings.
     */
    public void reset(){
        pageNumber=1;
        if (viewAllAdapter != null)
            viewAllAdapter.ClearAllList();
        if(path.equals("quiz")) {
            if (categoryId != null)
                DetailedFilteredApi(authorId, pageNumber, String.valueOf(categoryId), subcategory, subject, sort);
            else
                DetailedFilteredApi(authorId, pageNumber, category, subcategory, subject, sort);
        }
        else {
            if(categoryId!=null)
                DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, String.valueOf(categoryId), subcategory, sort, path);
            else
            DetailFilteredCourseCallApi(teacherSubscriptionId, authorId, pageNumber, category, subcategory,sort, path);
        }
    }

    /**
     * Takes the dialog selection in a fixed order: category, subcategory and subject as Integer
     * ids, then the sort value. The casts need Integer entries at positions 0 to 2. Example: [3,
     * 0, 0, "Newest"] gives category "3", subcategory "0" and subject "0", and reset then reloads
     * page 1.
     */
    @Override
    public void onApplyFilter(ArrayList<Object> filter_selcted) {
        category=String.valueOf((int) filter_selcted.get(0));
        subcategory=String.valueOf((int) filter_selcted.get(1));
        subject=String.valueOf((int) filter_selcted.get(2));
        sort=String.valueOf(filter_selcted.get(3));
        reset();
    }

}
