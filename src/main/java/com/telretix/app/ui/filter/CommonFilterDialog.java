/*
 * Builds and shows a full-screen filter-and-sort dialog and reports the user's choices through
 * CommonFilterDialogInterface. showFilterDialog inflates the layout and wires the date pickers,
 * search box and buttons. It then fills glob_filter_dynamic_map_list with one map per filter key,
 * holding a header, an optional option list and a selection flag, according to the screen mode
 * flags. FilterKeyAdapter shows those keys, and opening a key puts its options into a
 * RadioFilterAdapter; both adapters and SortFilterAdapter call back into this class, which keeps
 * the chosen ids, sort, price and dates in fields. Apply turns those fields into a positional list
 * whose shape depends on the same mode flags and hands it to the listener.
 */
package com.telretix.app.ui.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseModel;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.filter.FilterSubCategoryModel;
import com.telretix.app.mocktest.model.mock_enum.Sort;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The overridden methods below are called by FilterKeyAdapter, RadioFilterAdapter and
 * SortFilterAdapter, each of which receives this instance when it is created.
 */
public class CommonFilterDialog implements FilterKeyAdapter.FilterKeyAdapterInterface,
        RadioFilterAdapter.FilterActionInterface,
        SortFilterAdapter.SortActtionInterface {

    /**
     * These header texts are stored under "header" in each key map and are also the case labels in
     * OnRadioClicked. Because they are final fields with literal values, they are compile-time
     * constants, which a string switch requires. A key whose header matches no label is ignored
     * there.
     */
    private final String HDR_CATG = "Category";
    private final String HDR_SUB_CATG = "Sub-Category";
    private final String HDR_SUBJECT = "Subject";
    private final String HDR_SORT = "Sort";
    private int RadioSelectedPos = 0;
    private final String HDR_PRICE = "Price";
    private final String HDR_MOCK_PKG = "Mock test package name";
    private final String HDR_EBOOK_PKG = "Ebook package name";
    private final String HDR_COURSE = "Course name";
    private final String HDR_QUIZ = "Quiz name";
    private final String DATE_RANGE = "Date Range";

    /**
     * Lower-cased text of the chosen price option, such as "high to low". It is null until a price
     * is picked, and becomes null again after Clear or a sort pick.
     */
    private String sel_price = null;

    private Context scrn_context;
    RadioFilterAdapter radio_filter_adapter;
    RecyclerView fiter_by_RCView;
    private RecyclerView contentRCView;
    private FilterKeyAdapter filter_key_adapter;
    private List<FilterBaseModel> othersList;
    private String Filter_for;
    private List<FilterCategoryBaseModel> category_list;
    /**
     * Ordered filter keys, one map each with "header", an optional "filter_list" and
     * "isFilterSelected". A key's index here is the position FilterKeyAdapter and
     * RadioFilterAdapter pass back, so removing or inserting entries shifts the position of every
     * later key.
     */
    private ArrayList<Map<String, Object>> glob_filter_dynamic_map_list = new ArrayList<>();
    private FilterBaseResponse glob_filter_base_list;
    /**
     * Makes the search listener ignore the first text change it receives; every later change is
     * passed to the current radio adapter's SearchFilter.
     */
    private boolean isFirst = true;
    private CommonFilterDialogInterface mListener;

    private boolean isPriceShow;
    private boolean only_show_sort;
    private boolean isSubscriptionScreen;
    private boolean isBookmarkScreen;
    private TextView txt_start_date;
    private TextView txt_end_date;
    private ConstraintLayout date_range_contr;
    private String from_date;
    private String to_date;
    private DateModel start_date_model;
    TextView clearFilter;
    TextView applyFilter;
    RecyclerView sortRCView;
    private SortFilterAdapter sortFilterAdapter;
    Button btn_done;
    private boolean isPriceFilterClicked;
    /**
     * Index into the category response of the category preselected when the dialog opens.
     */
    private int Previous_catg_position;
    private int sel_sub_catg_id_pos = -1;
    private int sel_subject_pos = 0;

    /**
     * Selected ids sent by Apply. On quiz screens, 0 is also the id this class gives the "All"
     * entries it inserts, so a reset to 0 there means "All".
     */
    private int sel_catg_id = 0;
    private int sel_sub_catg_id = 0;
    private int sel_subject_id = 0;
    private int selected_mock_test_pkg_id = 0;
    private int selected_ebook_pkg_id = 0;
    private int selected_course_id = 0;
    private int selected_quiz_id = 0;
    private String sel_sort;
    /**
     * Position of the highlighted chip in sortFilterAdapter's list, or -1 when none is
     * highlighted. Clear and a price pick use it to unhighlight that chip.
     */
    private int FilterSortSelected_pos = 0;
    private boolean isQuiz;
    private boolean isSubCategoryShow = true;
    private SearchView searchView;

    /**
     * Must be set before showFilterDialog, which reads it when building keys. Apply also reads it
     * to decide whether the sub-category and subject ids are sent.
     */
    public void set_SubCategoryShow(boolean subCategoryShow) {
        isSubCategoryShow = subCategoryShow;
    }

    private static String[] sortList = {Sort.newest.getValue,Sort.oldest.getValue,Sort.high_to_low.getValue,
            Sort.low_to_high.getValue,Sort.ratings.getValue,Sort.validity.getValue,Sort.popularity.getValue};

    private boolean isCategoryShow;

    /**
     * Layout manager of sortRCView, kept so add_sort_map can change its row count after the dialog
     * is built.
     */
    private GridLayoutManager gridLayoutManager;



    /**
     * The listener receives the list built by Apply.
     */
    public CommonFilterDialog(CommonFilterDialogInterface l) {
        mListener = l;
    }

    public void setFilterFor(String _filter_for, List<FilterBaseModel> _list) {
        othersList = _list;
        Filter_for = _filter_for;
    }

    /**
     * Stores the mode flags and response, builds the dialog and shows it. Which keys are built
     * depends on the flags. Sort-only mode builds none. A subscription screen builds the date key,
     * followed by categories on bookmark screens. Price mode builds the price key. Otherwise the
     * category, sub-category and subject keys are built from the category at
     * Previous_catg_position, which must be a valid index into _list.getResponse(). Bookmark
     * screens put a date key first.
     */
    public void showFilterDialog(boolean isPriceShown, boolean show_only_sort,
                                 boolean isSubscriptionScreen,boolean isBookmarkScreen,
                                 Context _context, FilterBaseResponse _list,
                                 int Previous_catg_position,boolean isQuiz,boolean isCategoryNeedToShow) {
        scrn_context = _context;
        isPriceShow = isPriceShown;
        glob_filter_base_list = _list;
        this.Previous_catg_position = Previous_catg_position;
        only_show_sort = show_only_sort;
        this.isSubscriptionScreen = isSubscriptionScreen;
        this.isBookmarkScreen = isBookmarkScreen;
        AlertDialog.Builder builder = new AlertDialog.Builder(_context, R.style.FullScreenDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(scrn_context);
        View view = inflater.inflate(R.layout.dialog_filter, null);
        builder.setView(view);
        AlertDialog sort_dialog = builder.create();


        // below line is to change the color of status bar.
        Window window = sort_dialog.getWindow();
        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
            // ADJUST_RESIZE makes the window shrink above the soft keyboard opened by the search
            // box instead of being covered by it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(scrn_context, R.color.colorPrimaryDark));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        view.findViewById(R.id.goBack).setOnClickListener(view2 -> sort_dialog.dismiss());

        sortRCView = view.findViewById(R.id.sortRCView);
        // Sort chips fill two rows that scroll sideways; add_sort_map drops this to one row when
        // there are four or fewer options.
        gridLayoutManager = new GridLayoutManager(scrn_context, 2, RecyclerView.HORIZONTAL, false);
        sortRCView.setLayoutManager(gridLayoutManager);

        fiter_by_RCView = view.findViewById(R.id.commonRCView);
        contentRCView = view.findViewById(R.id.listRCView);
        TextView tv_lbl_filter_by = view.findViewById(R.id.tv_lbl_filter_by);
        date_range_contr = view.findViewById(R.id.date_range_contr);
        txt_start_date = view.findViewById(R.id.txt_start_date);
        txt_end_date = view.findViewById(R.id.txt_end_date);
        clearFilter = view.findViewById(R.id.clearFilter);
        applyFilter = view.findViewById(R.id.applyFilter);
        searchView = view.findViewById(R.id.searchView);

        // Sort-only mode hides every filter widget. The key-building block further down is skipped
        // for the same flag, so no keys or radio adapters exist in this mode.
        if (show_only_sort==true) {
            searchView.setVisibility(View.GONE);
            fiter_by_RCView.setVisibility(View.GONE);
            tv_lbl_filter_by.setVisibility(View.GONE);
            contentRCView.setVisibility(View.GONE);
        }

        txt_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog start_date = new DatePickerDialog(scrn_context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // A new start date discards the end date, so the end can never precede the
                        // start. DatePicker months are zero-based, hence month + 1: month index 2
                        // with day 5 yields from_date "<year>-3-5" and the label " 5/3/<year>",
                        // with no zero padding.
                        to_date = null;
                        txt_end_date.setText(" SELECT");
                        start_date_model = new DateModel(year, month + 1, dayOfMonth);
                        from_date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        txt_start_date.setText(" " + dayOfMonth + "/" + (month + 1) + "/" + year);
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

                // Future days cannot be chosen as the start date.
                start_date.getDatePicker().setMaxDate(System.currentTimeMillis());

                start_date.show();
            }
        });

        txt_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from_date is only assigned together with start_date_model in the start picker,
                // so once from_date is set, start_date_model can be read below.
                if (!AppUtils.isEmpty(from_date)) {
                    DatePickerDialog end_date = new DatePickerDialog(scrn_context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // The parameter is reused as the 1-based month for both the stored
                            // date and the label.
                            month = month + 1;
                            to_date = year + "-" + (month) + "-" + dayOfMonth;
                            txt_end_date.setText(" " + dayOfMonth + "/" + (month) + "/" + year);
                        }
                    }, start_date_model.getYear(), start_date_model.getMonth() - 1, start_date_model.getDay());

                    end_date.getDatePicker().setMaxDate(System.currentTimeMillis());
                    // The end date is limited to the span from the start date up to now. The
                    // minimum is the timestamp of a Calendar set to the start day; the maximum is
                    // the current time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(start_date_model.getYear(), start_date_model.getMonth() - 1, start_date_model.getDay());
                    long milli = calendar.getTimeInMillis();
                    end_date.getDatePicker().setMinDate(milli);
                    end_date.show();
                } else {
                    Toast.makeText(scrn_context, "Please select start date", Toast.LENGTH_SHORT).show();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (!isFirst) {
                    // radio_filter_adapter stays null until a key with an option list is opened,
                    // which never happens on subscription or sort-only screens.
                    if (radio_filter_adapter != null) {
                        radio_filter_adapter.SearchFilter(s);
                    }
                }
                isFirst = false;
                return true;
            }
        });

        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Object> obj_array = new ArrayList<>();
                // A start date without an end date blocks Apply; with neither chosen, both null
                // values are sent.
                if (from_date != null && to_date == null) {
                    Toast.makeText(scrn_context, "Please select \"To date\"", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The sort text is lower-cased only here, so sel_sort holds the chosen text as
                // given until Apply.
                if(sel_sort!=null) {
                    sel_sort = sel_sort.toLowerCase();
                }
                // The payload is positional, and its shape follows the screen flags in this order.
                // Subscription sends [from, to, sort]. Sort-only sends [sort]. Price sends [price,
                // sort]. Otherwise, bookmark screens start with [from, to], then comes the
                // category id, then the sub-category and subject ids when isSubCategoryShow is
                // set, and the sort comes last. For example, a plain category screen with
                // sub-categories sends [catg, sub_catg, subject, sort].
                if(isSubscriptionScreen || isPriceShow || only_show_sort ){
                    if(isSubscriptionScreen){
                        obj_array.add(from_date);
                        obj_array.add(to_date);
                        obj_array.add(sel_sort);
                    }else if(only_show_sort){
                        obj_array.add(sel_sort);
                    }else if(isPriceShow){
                        obj_array.add(sel_price);
                        obj_array.add(sel_sort);
                    }
                }else{
                    if(isBookmarkScreen){
                        obj_array.add(from_date);
                        obj_array.add(to_date);
                    }
                    obj_array.add(sel_catg_id);
                    if(isSubCategoryShow) {
                        obj_array.add(sel_sub_catg_id);
                        obj_array.add(sel_subject_id);
                    }
                    obj_array.add(sel_sort);

                }

                mListener.onApplyFilter(obj_array);
                sort_dialog.dismiss();
            }
        });

        // Returning true for every key consumes all key events, so the back key is handled only by
        // the dismiss here.
        sort_dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                sort_dialog.dismiss();
            }
            return true;
        });


        // Clearing unselects the radio options and the highlighted sort chip, drops the stored
        // sort, price and date range, then dims and disables both buttons. They are enabled again
        // by the next radio or sort pick. The -1 check keeps the sort list from being indexed when
        // nothing is selected.
        clearFilter.setOnClickListener(clearView -> {
            if (radio_filter_adapter != null) {
                radio_filter_adapter.clearFilter();
            }
            applyFilter.setEnabled(false);
            clearFilter.setEnabled(false);
            applyFilter.setAlpha(0.3f);
            clearFilter.setAlpha(0.3f);
            sel_sort = null;
            sel_price = null;
            from_date = null;
            to_date = null;
            txt_start_date.setText(" SELECT");
            txt_end_date.setText(" SELECT");

            if(FilterSortSelected_pos != -1) {
                FilterSortModel selectedSort = sortFilterAdapter.sort_filter_list.get(FilterSortSelected_pos);
                selectedSort.setSelected(false);
                sortFilterAdapter.sort_filter_list.set(FilterSortSelected_pos, selectedSort);
                sortFilterAdapter.notifyItemChanged(FilterSortSelected_pos);
                sortFilterAdapter.previous_pos_selected = -1;
            }
            FilterSortSelected_pos = -1;
        });

        if (!show_only_sort) {
            if (!isSubscriptionScreen) {
                if(!isBookmarkScreen){
                    // The date range panel is shown only on bookmark screens, where the date key
                    // is the first key.
                    date_range_contr.setVisibility(View.GONE);
                }else{
                    date_range_contr.setVisibility(View.VISIBLE);
                    add_date_filter_key();
                }
                if (isPriceShow) {
                    searchView.setVisibility(View.GONE);
                    setPriceList();
                } else {
                    // The category at Previous_catg_position is preselected. Its id becomes the
                    // category filter and, when it has subjects, its first subject's id becomes
                    // the subject filter.
                    sel_catg_id = glob_filter_base_list.getResponse().get(Previous_catg_position).getId();
                    if ( glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject() != null && glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject().size()>0) {
                        // On quiz screens an "All" subject with id 0 is inserted at the front of
                        // the response's own list, so the subject id below starts as 0.
                        // add_subject_map later sees the name "All" and does not insert a second
                        // one.
                        if(isQuiz) {
                            SubjectModel subject = new SubjectModel();
                            subject.setName("All");
                            subject.setId(0);
                            glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject().add(0, subject);
                        }
                        sel_subject_id = glob_filter_base_list.getResponse().get(Previous_catg_position).getSubject().get(0).getId();
                    }
                    this.isQuiz = isQuiz;
                    this.isCategoryShow = isCategoryNeedToShow;
                    // Without a category key, add_sub_category_map flags the sub-category key as
                    // the selected key.
                    if (isCategoryNeedToShow) {
                        add_category_map();
                    }
                    if(isSubCategoryShow) {
                        if(isQuiz) {
                            FilterSubCategoryModel subCategory = new FilterSubCategoryModel();
                            subCategory.setValue("All");
                            subCategory.setId(0);
                            // The "All" option with id 0 goes into the response's own option list,
                            // so add_sub_category_map takes 0 as the initial sub-category id.
                            glob_filter_base_list.getResponse().get(Previous_catg_position).getOption().add(0, subCategory);
                        }
                        add_sub_category_map(glob_filter_base_list.getResponse().get(Previous_catg_position).getOption());
                    }
                    if (isQuiz) {
                        add_subject_map(glob_filter_base_list.getResponse().get(Previous_catg_position));
                    }

                }
            } else {
                // Subscription screens show only the date panel and build no radio list; on
                // bookmark screens a category key follows the date key.
                date_range_contr.setVisibility(View.VISIBLE);
                contentRCView.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                add_date_filter_key();
                if(isBookmarkScreen){
                    add_category_map();
                }
            }

            // Opening key 0 right away fills the option list or, on bookmark screens, shows the
            // date panel.
            filter_key_adapter = new FilterKeyAdapter(glob_filter_dynamic_map_list, scrn_context, this);
            fiter_by_RCView.setAdapter(filter_key_adapter);
            OnFilterKeyItemSelected(0);
        }
        sort_dialog.show();
    }

    /**
     * The date key has no "filter_list". OnFilterKeyItemSelected handles it by position (index 0
     * on bookmark screens), and on subscription screens it builds no radio list for any key.
     */
    public void add_date_filter_key() {
        //Date Range
        Map<String, Object> output_map = new HashMap<>();
        output_map.put("header", DATE_RANGE);
        output_map.put("isFilterSelected", true);
        glob_filter_dynamic_map_list.add(output_map);
    }

    /**
     * Preselects the first option's sort text and creates the chip adapter, passing the index of
     * the last key currently in the list. It uses sortRCView and gridLayoutManager, which exist
     * only after showFilterDialog has run, so it must be called afterwards.
     */
    public void add_sort_map(List<FilterSortModel> FilterOptionModelList) {
        sel_sort = FilterOptionModelList.get(0).getSort_option();
        sortFilterAdapter = new SortFilterAdapter(scrn_context, FilterOptionModelList, this,glob_filter_dynamic_map_list.size()-1);
        if (FilterOptionModelList.size() <= 4) {
            gridLayoutManager.setSpanCount(1);
        }
        sortRCView.setAdapter(sortFilterAdapter);
    }


    /**
     * Adds a subject key only when the category has subjects. On quiz screens an "All" entry with
     * id 0 is put first unless the first entry is already named "All" in any letter case, so
     * repeated calls do not stack entries. The first entry is then marked selected.
     */
    private void add_subject_map(FilterCategoryBaseModel regularModel) {
        boolean show_filter = false;
        Map<String, Object> output_map = new HashMap<>();
        output_map.put("header", HDR_SUBJECT);
        if (regularModel.getSubject() != null && regularModel.getSubject().size() > 0) {
            if (isQuiz) {
                if(!regularModel.getSubject().get(0).getName().equalsIgnoreCase("All")){
                    SubjectModel subject = new SubjectModel();
                    subject.setName("All");
                    subject.setId(0);
                    regularModel.getSubject().add(0, subject);
                }
            }

            regularModel.getSubject().get(0).setSelected(true);
            output_map.put("filter_list", regularModel.getSubject());
            output_map.put("isFilterSelected", false);
            show_filter = true;
        }
        if (show_filter) {
            glob_filter_dynamic_map_list.add(output_map);
        }
    }

    /**
     * Builds the category key from the full response. The response is also kept in category_list,
     * because OnRadioClicked looks up the picked category there by its position.
     */
    private void add_category_map() {
        Map<String, Object> output_map = new HashMap<>();
        output_map.put("header", HDR_CATG);
        output_map.put("filter_list", glob_filter_base_list.getResponse());
        output_map.put("isFilterSelected", true);
        category_list = glob_filter_base_list.getResponse();
        glob_filter_dynamic_map_list.add(output_map);
    }

    /**
     * Adds a sub-category key only for a non-empty list. Its first entry is preselected and its id
     * becomes sel_sub_catg_id. The key is flagged isFilterSelected only when no category key is
     * shown.
     */
    private void add_sub_category_map(List<FilterSubCategoryModel> list) {
        boolean show_filter = false;
        Map<String, Object> output_map = new HashMap<>();
        output_map.put("header", HDR_SUB_CATG);
        if (list != null && list.size() > 0) {
            sel_sub_catg_id = list.get(0).getId();
            list.get(0).setSelected(true);
            output_map.put("filter_list", list);
            output_map.put("isFilterSelected", false);
            if (!isCategoryShow) {
                output_map.put("isFilterSelected", true);
            }
            show_filter = true;
        }
        if (show_filter) {
            glob_filter_dynamic_map_list.add(output_map);
        }
    }

    @Override
    public void OnFilterKeyItemSelected(int position) {
        // Subscription screens ignore key taps, since the date panel is their only view.
        // Otherwise, key 0 on a bookmark screen shows the date panel. Any other key gets a fresh
        // RadioFilterAdapter over its "filter_list", given the key's position so its callbacks
        // report which key they belong to, and the search query is emptied.
        Map<String, Object> map = glob_filter_dynamic_map_list.get(position);
        if (!isSubscriptionScreen) {
            if(isBookmarkScreen && position==0){
                date_range_contr.setVisibility(View.VISIBLE);
            }else{
                date_range_contr.setVisibility(View.GONE);

                List<FilterBaseModel> list = (List<FilterBaseModel>) map.get("filter_list");
                radio_filter_adapter = new RadioFilterAdapter(scrn_context, list, position, this);
                contentRCView.setAdapter(radio_filter_adapter);
                searchView.setQuery("", false);
            }

        }
    }

    @Override
    public void OnRadioClicked(FilterBaseModel modified_filter_obj, int RadioOptionPosition, int BASE_MAP_LIST_POS) {
        // Any radio pick re-enables Apply and Clear after a Clear has dimmed them.
        applyFilter.setEnabled(true);
        clearFilter.setEnabled(true);
        applyFilter.setAlpha(1f);
        clearFilter.setAlpha(1f);

        // The header of the key the adapter was created for decides which selection field is
        // updated.
        String header = (String) glob_filter_dynamic_map_list.get(BASE_MAP_LIST_POS).get("header");
        // When a category is picked, every key after the category key is removed and rebuilt from
        // that category.
        if (BASE_MAP_LIST_POS + 1 <= glob_filter_dynamic_map_list.size()) {
            switch (header) {
                case HDR_CATG: {
                    sel_catg_id = ((FilterCategoryBaseModel)modified_filter_obj).getId();
                    // A sub-category or subject of the previous category does not carry over (0 is
                    // "All"); the new category's lists below set their own defaults.
                    sel_sub_catg_id = 0;
                    sel_subject_id = 0;
                    //Removing all the List from +1 position
                    while (glob_filter_dynamic_map_list.size() > BASE_MAP_LIST_POS + 1) {
                        // For instance, with keys [Category, Sub-Category, Subject], a category
                        // pick at key 0 trims the list to [Category] and then re-adds the other
                        // two keys for the new category. On a bookmark screen the date key ahead
                        // of the category key is kept as well.
                        glob_filter_dynamic_map_list.remove(glob_filter_dynamic_map_list.size() - 1);
                    }

                    if (isSubCategoryShow) {
                        // When a category is picked on a quiz screen, an "All" entry is inserted
                        // into that category's option list unless one is already at the front.
                        if(isQuiz && (category_list.get(RadioOptionPosition).getOption().isEmpty()
                                || category_list.get(RadioOptionPosition).getOption().get(0).getId() != 0)) {
                            FilterSubCategoryModel subCategory = new FilterSubCategoryModel();
                            subCategory.setValue("All");
                            subCategory.setId(0);
                            category_list.get(RadioOptionPosition).getOption().add(0, subCategory);
                        }
                    }
                    add_sub_category_map(category_list.get(RadioOptionPosition).getOption());
                    if (isQuiz) {
                        // On quiz screens the first subject is the inserted "All" with id 0, so
                        // resetting sel_subject_id to 0 matches the subject shown as selected.
                        add_subject_map(category_list.get(RadioOptionPosition));
                    }
                    // Hands the rebuilt list to the key adapter so the key column shows the new
                    // keys.
                    filter_key_adapter.addFilter(glob_filter_dynamic_map_list);
                }
                break;
                case HDR_SUB_CATG: {

                    sel_sub_catg_id_pos = RadioOptionPosition;
                    sel_sub_catg_id = ((FilterSubCategoryModel)modified_filter_obj).getId();
                }
                break;
                case HDR_SUBJECT: {
                    sel_subject_pos = RadioOptionPosition;
                    sel_subject_id = ((SubjectModel)modified_filter_obj).getId();
                }
                break;
                case HDR_SORT: {
                    sel_sort = ((FilterSortModel) modified_filter_obj).getSort_option();
                }
                break;
                case HDR_PRICE: {
                    // Price and sort exclude each other. A price pick unhighlights the sort chip
                    // and drops sel_sort, and onSortOptionSelected does the reverse using
                    // isPriceFilterClicked.
                    isPriceFilterClicked = true;
                    if (FilterSortSelected_pos != -1) {
                        FilterSortModel selectedSort = sortFilterAdapter.sort_filter_list.get(FilterSortSelected_pos);
                        selectedSort.setSelected(false);
                        sortFilterAdapter.sort_filter_list.set(FilterSortSelected_pos, selectedSort);
                        sortFilterAdapter.notifyItemChanged(FilterSortSelected_pos);
                    }
                    FilterSortSelected_pos = -1;
                    sel_sort = null;
                    // For example, "High to Low" is stored as "high to low".
                    sel_price = ((PriceFilterModel) modified_filter_obj).getOption().toLowerCase();
                }
                break;

            }
        }
    }

    @Override
    public void onSearchTextCleared(boolean isCategoryCleared) {
        // When a category search is cleared, the key list is reset to the category key. Any
        // sub-category or subject keys shown before are dropped; on bookmark screens the date
        // key ahead of it stays.
        if(isCategoryCleared){
            while (glob_filter_dynamic_map_list.size() > (isBookmarkScreen ? 1 : 0)) {
                glob_filter_dynamic_map_list.remove(glob_filter_dynamic_map_list.size() - 1);
            }
            add_category_map();
            filter_key_adapter.addFilter(glob_filter_dynamic_map_list);
        }
    }

    @Override
    public void onSearchApply(List<FilterCategoryBaseModel> list) {
        // Replaces category_list with the given list, so later category picks in OnRadioClicked
        // index into it by position rather than into the full response. The category key's own
        // "filter_list" is left unchanged here.
        category_list = list;
    }

    private void setPriceList() {
        // Price mode offers two fixed options, none preselected, under one key flagged as
        // selected.
        List<PriceFilterModel> orderList = new ArrayList<>();
        PriceFilterModel low_to_high = new PriceFilterModel();
        low_to_high.setOption("Low to High");
        low_to_high.setSelected(false);
        orderList.add(low_to_high);

        PriceFilterModel high_to_low = new PriceFilterModel();
        high_to_low.setOption("High to Low");
        high_to_low.setSelected(false);
        orderList.add(high_to_low);

        Map<String, Object> output_map = new HashMap<>();
        output_map.put("header", HDR_PRICE);
        output_map.put("filter_list", orderList);
        output_map.put("isFilterSelected", true);
        glob_filter_dynamic_map_list.add(output_map);
    }


    @Override
    public void onSortOptionSelected(int SortOptionPosition, String sort_str) {
        applyFilter.setEnabled(true);
        clearFilter.setEnabled(true);
        applyFilter.setAlpha(1f);
        clearFilter.setAlpha(1f);
        FilterSortSelected_pos = SortOptionPosition;
        if (isPriceFilterClicked) {
            isPriceFilterClicked = false;
            sel_price = null;
            radio_filter_adapter.clearFilter();
        }
        sel_sort = sort_str;
    }

    private void ResetDialog() {
    }

    /**
     * Receives the positional list assembled by Apply, once per Apply tap, just before the dialog
     * is dismissed.
     */
    public interface CommonFilterDialogInterface {
        void onApplyFilter(ArrayList<Object> object_list);
    }
}
