/*
 * Shows a full-height bottom sheet of filter sections. Each section is kept in
 * glob_filter_dynamic_map_list as a map with a "header" name and a "filter_list" of options, and
 * FilterAdapter renders the sections in a two-column grid. onViewCreated builds the sections in
 * the order Category, Sub-Category, Subject, Sort, skipping any that are switched off or empty.
 * The adapter reports each tap through OnRadioClicked, which records the chosen ids in the sel_*
 * fields and, for a category tap, rebuilds the sections after it. Done hands the four selections
 * to OnDoneClickListener. Constructor state is also stored as arguments so a re-created sheet can
 * restore it in onCreate.
 */
package com.telretix.app.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.preference.user.FilterAdapter;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the close and done buttons, and as the adapter's callback for
 * option taps.
 */
public class ActionBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, FilterAdapter.Filter_Action_Interface {
    public static final String TAG = "ActionBottomDialog";
    Button btn_done;
    /**
     * These strings serve as the "header" values stored in each section map and as the switch
     * labels in OnRadioClicked, so a section is recognised only by this exact text.
     */
    final String HDR_CATG="Category";
    final String HDR_SUB_CATG="Sub-Category";
    final String HDR_SUBJECT="Subject";
    final String HDR_SORT="Sort";
    /**
     * Section order is meaningful. OnRadioClicked finds the section after the tapped one by index
     * + 1, and Sort is always last because add_sort_map runs after the others.
     */
    ArrayList<Map<String, Object>> glob_filter_dynamic_map_list = new ArrayList<>();

    FilterBaseResponse glob_filter_base_list;

    FilterAdapter filter_adapter;
    private RecyclerView filter_recycler_list;
    private OnDoneClickListener mListener;
    /**
     * Zero means nothing is chosen at that level; a category tap resets sub-category and subject
     * to 0 before picking defaults.
     */
    int sel_catg_id=0,sel_sub_catg_id=0,sel_subject_id=0;

    /**
     * Index into glob_filter_base_list.getResponse() of the category shown as initially selected;
     * its options and subjects seed the first Sub-Category and Subject sections.
     */
    int Previous_catg_position;
    /**
     * Holds either an option text such as "Popularity" or the code "1" or "2"; which one depends
     * on isSubCategoryShow, see add_sort_map.
     */
    String sel_sort;
private boolean isSubCategoryShow;
    /**
     * catg_sel_pos must be a valid index into the response list, otherwise the first get throws.
     * The first subject of that category becomes the default sel_subject_id, while sel_sub_catg_id
     * stays 0 until add_sub_category_map sets it.
     */
    ActionBottomSheetDialogFragment(FilterBaseResponse filter_user_list,int catg_sel_pos,boolean _isQuiz,
                          boolean _isCategoryShow,boolean _isSubCategoryShow){
        glob_filter_base_list=filter_user_list;
        Previous_catg_position=catg_sel_pos;
        isSubCategoryShow=_isSubCategoryShow;
        sel_catg_id= filter_user_list.getResponse().get(Previous_catg_position).getId();

        if (filter_user_list.getResponse().get(Previous_catg_position).getSubject()!=null && filter_user_list.getResponse().get(Previous_catg_position).getSubject().size()>0){
            sel_subject_id= filter_user_list.getResponse().get(Previous_catg_position).getSubject().get(0).getId();
        }

        isQuiz=_isQuiz;
        isCategoryShow=_isCategoryShow;

        // Kept in the arguments too, so the system can re-create the sheet (rotation, process
        // restore) through the no-argument constructor.
        Bundle args = new Bundle();
        // The whole response travels as JSON, so a restored sheet works on new model objects built
        // by Gson rather than on the caller's instances.
        args.putString("filter_user_list", new Gson().toJson(filter_user_list));
        args.putInt("catg_sel_pos", catg_sel_pos);
        args.putInt("sel_catg_id", sel_catg_id);
        args.putInt("sel_subject_id", sel_subject_id);
        args.putBoolean("isQuiz", _isQuiz);
        args.putBoolean("isCategoryShow", _isCategoryShow);
        args.putBoolean("isSubCategoryShow", _isSubCategoryShow);
        setArguments(args);
    }

    /**
     * Used by the framework when re-creating the fragment; every field is then filled from the
     * arguments in onCreate.
     */
    public ActionBottomSheetDialogFragment() {
    }
        /**
         * Set from the constructor or the arguments. isQuiz enables Subject sections and
         * isCategoryShow enables the Category section.
         */
        boolean isQuiz;
    boolean isCategoryShow;

    public static ActionBottomSheetDialogFragment newInstance(FilterBaseResponse filter_user_list, int catg_sel_pos, boolean _isQuiz,
                                                              boolean _isCategoryShow, boolean _isSubCategoryShow) {
        return new ActionBottomSheetDialogFragment(filter_user_list,catg_sel_pos,_isQuiz,_isCategoryShow,_isSubCategoryShow);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system: the state comes back from the arguments.
        if (glob_filter_base_list == null) {
            Bundle args = requireArguments();
            glob_filter_base_list = new Gson().fromJson(args.getString("filter_user_list"), FilterBaseResponse.class);
            Previous_catg_position = args.getInt("catg_sel_pos");
            sel_catg_id = args.getInt("sel_catg_id");
            sel_subject_id = args.getInt("sel_subject_id");
            isQuiz = args.getBoolean("isQuiz");
            isCategoryShow = args.getBoolean("isCategoryShow");
            isSubCategoryShow = args.getBoolean("isSubCategoryShow");
        }
    }

    /**
     * Lets a caller other than the host activity receive the result. onAttach replaces this
     * listener when the context implements the interface, and the field is not kept in the
     * arguments.
     */
    public void setmListener(OnDoneClickListener mListener) {
        this.mListener = mListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_filter_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filter_recycler_list = view.findViewById(R.id.list_catg);
        ((BottomSheetDialog) getDialog()).setOnShowListener(new DialogInterface.OnShowListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout dialog = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                // A peek height equal to the full screen height makes the collapsed state show the
                // whole sheet, so it opens fully without a drag.
                BottomSheetBehavior.from(dialog).setPeekHeight(getResources().getDisplayMetrics().heightPixels);
                BottomSheetBehavior.from(dialog).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Two columns, so the options of each section sit side by side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        filter_recycler_list.setLayoutManager(gridLayoutManager);
        btn_done = view.findViewById(R.id.btn_done);
        btn_done.setOnClickListener(this);
        ImageView img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        //create generic map

        if (isCategoryShow){
            add_category_map();
        }
        if (isSubCategoryShow){
            // Sub-Category and Subject sections start from the category at Previous_catg_position,
            // not from any tap.
            add_sub_category_map(glob_filter_base_list.getResponse().get(Previous_catg_position).getOption());
        }
        if (isQuiz){
            add_subject_map(glob_filter_base_list.getResponse().get(Previous_catg_position));
        }
        // Sort is added unconditionally and last, so every other section has a section after it.
        add_sort_map();

        // The adapter receives this same list instance; OnRadioClicked changes it in place and
        // passes it again through addFilter.
        filter_adapter = new FilterAdapter(glob_filter_dynamic_map_list,getContext(),this);

        filter_recycler_list.setAdapter(filter_adapter);
    }

    /**
     * There are two sort modes. With sub-categories shown, the options are Popularity
     * (preselected, with sel_sort set to "Popularity") and Newest. Otherwise the options are
     * Newest (preselected) and Oldest, with sel_sort holding the code "1". In both modes the
     * selection is recorded up front, so pressing Done without a tap still sends a sort.
     */
    private void add_sort_map() {
        sel_sort="Popularity";
        List<FilterSortModel> sort_list = new ArrayList<>();
        if (isSubCategoryShow) {
            FilterSortModel filterSortModelObj = new FilterSortModel();
            filterSortModelObj.setSelected(true);
            filterSortModelObj.setSort_option("Popularity");
            sort_list.add(filterSortModelObj);
        }
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSort_option("Newest");
        sort_list.add(newestSort);
        if (!isSubCategoryShow) {

            FilterSortModel oldestSort = new FilterSortModel();
            // In this mode the sort travels as a code, 1 for Newest; OnRadioClicked maps Oldest
            // and any other option to 2.
            sel_sort="1";
            newestSort.setSelected(true);

            oldestSort.setSort_option("Oldest");
            sort_list.add(oldestSort);
        }

        // Tutor listings add Maximum Followers and Max watch time, plus Rating when
        // isEduStoreApp() is true.
        if (getActivity() instanceof TutorViewAllActivity) {
            FilterSortModel maxFollowersSort = new FilterSortModel();
            maxFollowersSort.setSort_option("Maximum Followers");
            FilterSortModel maxWatchTimeSort = new FilterSortModel();
            maxWatchTimeSort.setSort_option("Max watch time");
            sort_list.add(maxFollowersSort);
            sort_list.add(maxWatchTimeSort);
            if (PathshalaApplication.getInstance().isEduStoreApp()){
                FilterSortModel ratingSort = new FilterSortModel();
                ratingSort.setSort_option("Rating");
                sort_list.add(ratingSort);
            }
        }
        // Every section map uses the same two keys, "header" and "filter_list".
        Map<String, Object> sort_map = new HashMap<>();
        sort_map.put("header", HDR_SORT);
        sort_map.put("filter_list", sort_list);
        glob_filter_dynamic_map_list.add(sort_map);
    }

    /**
     * Marks the first subject selected in the model itself, matching the sel_subject_id the
     * constructor chose. With no subjects, the section is left out entirely.
     */
    private void add_subject_map(FilterCategoryBaseModel filterCategoryBaseModelObj) {
        Map<String, Object> subject_map = new HashMap<>();
        subject_map.put("header", HDR_SUBJECT);
     boolean isSubject=false;
        if(filterCategoryBaseModelObj.getSubject()!=null && filterCategoryBaseModelObj.getSubject().size()>0) {
            isSubject=true;
            filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
            subject_map.put("filter_list", filterCategoryBaseModelObj.getSubject());

        }
        if(isSubject){
            glob_filter_dynamic_map_list.add(subject_map);
        }
    }

    /**
     * When options exist, the first one is preselected and its id recorded. A null or empty list
     * adds no section and leaves sel_sub_catg_id at 0.
     */
    private void add_sub_category_map(List<FilterSubCategoryModel> option) {
        Map<String, Object> sub_catg_map = new HashMap<>();
        sub_catg_map.put("header", HDR_SUB_CATG);
        boolean isSubCategory=false;
        if (option!=null && option.size()>0){
            isSubCategory=true;
            sel_sub_catg_id=option.get(0).getId();
            option.get(0).setSelected(true);
            sub_catg_map.put("filter_list", option);
        }

        if (isSubCategory){
            glob_filter_dynamic_map_list.add(sub_catg_map);
        }
    }

    /**
     * Uses the response list directly, so selection flags set on its models are shared with the
     * adapter's rows.
     */
    private void add_category_map() {
        Map<String, Object> catg_map = new HashMap<>();
        catg_map.put("header", HDR_CATG);
        catg_map.put("filter_list", glob_filter_base_list.getResponse());
        glob_filter_dynamic_map_list.add(catg_map);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host activity that implements the listener takes precedence over one set earlier
        // through setmListener.
        if (context instanceof OnDoneClickListener) {
            mListener = (OnDoneClickListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the sheet keeps no reference to the activity afterwards.
        mListener = null;
    }

    /**
     * Every click ends in dismiss, including Done after the listener has run.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_close) {
            dismiss();
        }
        if (view.getId() == R.id.btn_done) {
            //  pass the selected category, sub-category, subject and sort back to the listener
            ArrayList<Object> MY_filter_obj_list=new ArrayList<>();
            // The order is the contract for OnDoneClickListener: index 0 is the category id, 1 the
            // sub-category id, 2 the subject id (Integers, 0 for none), and 3 the sort String.
            MY_filter_obj_list.add(sel_catg_id);
            MY_filter_obj_list.add(sel_sub_catg_id);
            MY_filter_obj_list.add(sel_subject_id);
            MY_filter_obj_list.add(sel_sort);

            mListener.onDoneClick(MY_filter_obj_list);
        }
        dismiss();

    }

    /**
     * Called by the adapter with the tapped option, its position, and the index of its section.
     * Sub-Category, Subject and Sort taps only record the choice. A Category tap also rewrites the
     * sections that follow, based on which header currently comes next.
     */
    @Override
    public void OnRadioClicked(FilterBaseModel custom_modified_module_filter, int sel_option_pos, int base_map_list_pos_BASE) {

        // The option is cast to a model type chosen by this header, so each section's list must
        // hold that type.
        String parentHeader=glob_filter_dynamic_map_list.get(base_map_list_pos_BASE).get("header").toString();
        int NEXT_base_map_list_pos=base_map_list_pos_BASE+1;

        // NEXT equals size only for the last section, which is Sort and never reads the next map.
        // A Category section always has Sort after it, so the get below stays in range.
        if(NEXT_base_map_list_pos <=glob_filter_dynamic_map_list.size()) {

            switch (parentHeader) {
                case HDR_CATG: //  add sub_catg if have else subject if have else dont add anything
                    FilterCategoryBaseModel filterCategoryBaseModelObj = (FilterCategoryBaseModel) custom_modified_module_filter;

                    sel_catg_id= filterCategoryBaseModelObj.getId();
                    // Choices below the category are cleared first and filled again only if the
                    // new category has matching data.
                    sel_sub_catg_id=0;
                    sel_subject_id=0;

                    Map<String, Object> next_adjacent_map0 = glob_filter_dynamic_map_list.get(NEXT_base_map_list_pos);
                    String next_catg = next_adjacent_map0.get("header").toString();
                    switch (next_catg) {
                        // The layout here is [..., Category, Subject, Sort], with no Sub-Category
                        // section yet.
                        case HDR_SUBJECT:
                            if (filterCategoryBaseModelObj.getOption()!=null && filterCategoryBaseModelObj.getOption().size()>0) {
                                sel_sub_catg_id=filterCategoryBaseModelObj.getOption().get(0).getId();
                                filterCategoryBaseModelObj.getOption().get(0).setSelected(true);
                                //insert the clicked category's sub-categories before the subject map
                                Map<String, Object> generic_dynamic_map = new HashMap<>();
                                generic_dynamic_map.put("header", HDR_SUB_CATG);
                                generic_dynamic_map.put("filter_list", filterCategoryBaseModelObj.getOption());

                                // Inserting shifts the Subject section to NEXT + 1, which is why
                                // the following set and remove use that index. For example,
                                // [Category, Subject, Sort] tapped with options becomes [Category,
                                // Sub-Category, Subject, Sort].
                                glob_filter_dynamic_map_list.add(NEXT_base_map_list_pos, generic_dynamic_map);

                                if(filterCategoryBaseModelObj.getSubject()!=null && filterCategoryBaseModelObj.getSubject().size()>0){
                                    sel_subject_id=filterCategoryBaseModelObj.getSubject().get(0).getId();
                                    filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                    next_adjacent_map0.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                    // next_adjacent_map0 is the object already at this index; its
                                    // list was replaced in place, and set keeps it there.
                                    glob_filter_dynamic_map_list.set(NEXT_base_map_list_pos+1, next_adjacent_map0);
                                }else{
                                    // The category has options but no subjects, so the old Subject
                                    // section is dropped.
                                    glob_filter_dynamic_map_list.remove(NEXT_base_map_list_pos+1);
                                }
                            }else if (filterCategoryBaseModelObj.getSubject()!=null && filterCategoryBaseModelObj.getSubject().size()>0) {
                                sel_subject_id=filterCategoryBaseModelObj.getSubject().get(0).getId();
                                filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                next_adjacent_map0.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                glob_filter_dynamic_map_list.set(NEXT_base_map_list_pos, next_adjacent_map0);
                            }else{
                                // With neither options nor subjects, the Subject section goes,
                                // leaving Category directly before Sort.
                                glob_filter_dynamic_map_list.remove(NEXT_base_map_list_pos);
                            }
                            filter_adapter.addFilter(glob_filter_dynamic_map_list);
                            break;
                        // The literal "Sort" matches HDR_SORT. The layout is [..., Category,
                        // Sort], and new sections are inserted before Sort.
                        case "Sort":
                            if (filterCategoryBaseModelObj.getOption()!=null && filterCategoryBaseModelObj.getOption().size()>0) {
                                sel_sub_catg_id=filterCategoryBaseModelObj.getOption().get(0).getId();
                                filterCategoryBaseModelObj.getOption().get(0).setSelected(true);
                                //put current clicked category sub_list into dynamic map
                                Map<String, Object> generic_dynamic_map = new HashMap<>();
                                generic_dynamic_map.put("header", HDR_SUB_CATG);
                                generic_dynamic_map.put("filter_list", filterCategoryBaseModelObj.getOption());

                                glob_filter_dynamic_map_list.add(NEXT_base_map_list_pos, generic_dynamic_map);

                                if(filterCategoryBaseModelObj.getSubject()!=null && filterCategoryBaseModelObj.getSubject().size()>0){
                                    sel_subject_id=filterCategoryBaseModelObj.getSubject().get(0).getId();
                                    filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                    //put current clicked category sub_list into dynamic map
                                    Map<String, Object> generic_dynamic_map2 = new HashMap<>();
                                    generic_dynamic_map2.put("header", HDR_SUBJECT);
                                    generic_dynamic_map2.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                    // For example, [Category, Sort] with both lists present
                                    // becomes [Category, Sub-Category, Subject, Sort].
                                    glob_filter_dynamic_map_list.add(NEXT_base_map_list_pos+1, generic_dynamic_map2);
                                }


                            }else if (filterCategoryBaseModelObj.getSubject()!=null && filterCategoryBaseModelObj.getSubject().size()>0) {
                                sel_subject_id=filterCategoryBaseModelObj.getSubject().get(0).getId();
                                filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                //put current clicked category sub_list into dynamic map
                                Map<String, Object> generic_dynamic_map = new HashMap<>();
                                generic_dynamic_map.put("header", HDR_SUBJECT);
                                generic_dynamic_map.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                glob_filter_dynamic_map_list.add(NEXT_base_map_list_pos, generic_dynamic_map);

                            }
                            filter_adapter.addFilter(glob_filter_dynamic_map_list);
                            break;
                        // The layout is [..., Category, Sub-Category, X, ...], where X is Subject
                        // or Sort. X exists because Sort is always last, and its header is read
                        // before any change because the removals below shift indexes.
                        case HDR_SUB_CATG:
                            String next_next_header = glob_filter_dynamic_map_list.get(NEXT_base_map_list_pos+1).get("header").toString();
                            // Options present: the existing Sub-Category map is reused and given
                            // the new list.
                            if (filterCategoryBaseModelObj.getOption()!=null && filterCategoryBaseModelObj.getOption().size()>0) {
                                sel_sub_catg_id=filterCategoryBaseModelObj.getOption().get(0).getId();
                                filterCategoryBaseModelObj.getOption().get(0).setSelected(true);
                                Map<String, Object> map2 = glob_filter_dynamic_map_list.get(NEXT_base_map_list_pos);
                                map2.put("filter_list", filterCategoryBaseModelObj.getOption());
                                glob_filter_dynamic_map_list.set(NEXT_base_map_list_pos, map2);

                                // Subject sections are touched only in quiz mode; outside it they
                                // stay as they were.
                                if (isQuiz){
                                    if(filterCategoryBaseModelObj.getSubject()!=null && filterCategoryBaseModelObj.getSubject().size()>0){
                                        sel_subject_id=filterCategoryBaseModelObj.getSubject().get(0).getId();
                                        // No Subject section follows, so one is inserted right
                                        // after Sub-Category.
                                        if (!next_next_header.equals(HDR_SUBJECT)) {//  add

                                            Map<String, Object> sub_map = new HashMap<>();

                                            filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                            sub_map.put("header", "Subject");
                                            sub_map.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                            glob_filter_dynamic_map_list.add(NEXT_base_map_list_pos+1, sub_map);

                                        }else{//   modify
                                            filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                            Map<String, Object> old_sub_map = glob_filter_dynamic_map_list.get(NEXT_base_map_list_pos+1);
                                            old_sub_map.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                            glob_filter_dynamic_map_list.set(NEXT_base_map_list_pos+1, old_sub_map);
                                        }
                                    }

                                    else{//  remove
                                        if(next_next_header.equals(HDR_SUBJECT)) {
                                            glob_filter_dynamic_map_list.remove(NEXT_base_map_list_pos+1);
                                        }
                                    }
                                }
                            }else{//  remove
                                // With no options, the Sub-Category section is removed, so X moves
                                // down into NEXT; the indexes below use NEXT rather than NEXT + 1.
                                glob_filter_dynamic_map_list.remove(NEXT_base_map_list_pos);
                                if (isQuiz){
                                    if(filterCategoryBaseModelObj.getSubject()!=null && filterCategoryBaseModelObj.getSubject().size()>0){
                                        sel_subject_id=filterCategoryBaseModelObj.getSubject().get(0).getId();

                                        if (!next_next_header.equals(HDR_SUBJECT)) {//  add

                                            Map<String, Object> sub_map = new HashMap<>();

                                            filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                            sub_map.put("header", HDR_SUBJECT);
                                            sub_map.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                            glob_filter_dynamic_map_list.add(NEXT_base_map_list_pos, sub_map);

                                        }else{//   remove & add, since the old subject map shifted into the removed sub-category's position
                                            filterCategoryBaseModelObj.getSubject().get(0).setSelected(true);
                                            // For example, [Category, Sub-Category, Subject, Sort]
                                            // became [Category, Subject, Sort] after the first
                                            // removal; the old Subject map at index 1 is now
                                            // swapped for a new one holding this category's
                                            // subjects.
                                            glob_filter_dynamic_map_list.remove(NEXT_base_map_list_pos);
                                            //add that modified
                                            Map<String, Object> old_sub_map = new HashMap<>();
                                            old_sub_map.put("header", HDR_SUBJECT);
                                            old_sub_map.put("filter_list", filterCategoryBaseModelObj.getSubject());

                                            glob_filter_dynamic_map_list.add(NEXT_base_map_list_pos, old_sub_map);
                                        }
                                    }else {//  remove
                                        if(next_next_header.equals(HDR_SUBJECT)) {
                                            // Removes the shifted Subject section when the new
                                            // category has no subjects.
                                            glob_filter_dynamic_map_list.remove(NEXT_base_map_list_pos);
                                        }
                                    }
                                }

                            }

                            //  accordingly add_missed or remove sub or modify
                            filter_adapter.addFilter(glob_filter_dynamic_map_list);
                            break;

                    }

                    break;
                case HDR_SUB_CATG:
                    FilterSubCategoryModel filterSubCategoryModelObj = (FilterSubCategoryModel) custom_modified_module_filter;

                    // A sub-category tap only records its id and leaves the Subject section
                    // unchanged.
                    sel_sub_catg_id=filterSubCategoryModelObj.getId();

                    break;
                case  HDR_SUBJECT:
                    //   no further browsing
                    SubjectModel subjectModelObj = (SubjectModel) custom_modified_module_filter;

                    // Subjects are the deepest level, so only the id is recorded.
                    sel_subject_id=subjectModelObj.getId();

                    break;
                case HDR_SORT:
                    // Stores the option text, then converts it to a code when sub-categories are
                    // hidden: "Newest" gives "1" and any other option gives "2". For example,
                    // tapping Oldest yields "2".
                    sel_sort= ((FilterSortModel) custom_modified_module_filter).getSort_option();

                            if (!isSubCategoryShow){
                                if (sel_sort.contains("Newest")) {
                                    sel_sort="1";
                                }else{
                                    sel_sort="2";
                                }
                            }



                    break;
            }
        }
    }


    private void add_missed_type(FilterCategoryBaseModel subCategoryModel,boolean isNextSubject){
    }


    /**
     * Receives the four-item list built in onClick when Done is pressed.
     */
    public interface OnDoneClickListener {
        public void onDoneClick(ArrayList<Object> filter_map);
    }
}
