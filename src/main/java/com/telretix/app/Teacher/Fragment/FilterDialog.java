/*
 * Builds and shows a filter popup for course or quiz lists, where the category spinner drives the
 * others. Choosing a category fills the sub-category spinner from that category's options, resets
 * the sort-by spinner, and, in quiz mode only, fills the subject spinner. Every spinner keeps a
 * placeholder at index 0, which is matched by its label text and shifts each position by one
 * against the model and id lists. Done sends the chosen ids and the sort label to the
 * OnDoneClickListerner only when a category is set, and then closes the popup.
 */
package com.telretix.app.Teacher.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.CategoryModel;
import com.telretix.app.Teacher.Model.SubjectCategoryModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup the user sees is a separate Dialog created on the same context in showDialog; this
 * instance holds the listener and the values chosen in that popup.
 */
public class FilterDialog extends Dialog {
    private Context context;
    private OnDoneClickListerner onDoneClickListerner;
    /**
     * Set by the category spinner; Done reads only this flag, so category is the one required
     * field.
     */
    private boolean isCategorySelected = false;
    private boolean isSubCategorySelected = false;
    private boolean isSortBySelected = false;
    private boolean isSubjectSelected = false;
    private  Dialog dialog;
    /**
     * Ids come from the id lists kept parallel to the spinner labels; each stays null until
     * chosen, and subCategoryItem goes back to null whenever a new category is picked.
     */
    private Integer categoryItem;
    private Integer subCategoryItem;
    /**
     * Holds the label text itself, "Popularity" or "Newest", not an index, and is passed to the
     * listener as is.
     */
    private String sortByItem;
    private Integer subjectItem;

    /**
     * Filled once in the constructor with the "Sort by" placeholder first, then reused by every
     * call to showDialog.
     */
    private List<String> SortByList = new ArrayList<>();
    public FilterDialog( @NonNull Context context, OnDoneClickListerner onDoneClickListerner) {
        super(context);
        this.context= context;
        this.onDoneClickListerner = onDoneClickListerner;
        SortByList.add("Sort by");
        SortByList.add("Popularity");
        SortByList.add("Newest");
    }
    /**
     * Preselects the category whose id matches the app's stored preference id, so the spinner
     * position is the list index plus one for the placeholder.
     */
    private void  setSelectedCategory(Spinner cat_spinner, List<CategoryModel> categoryModelList){
        int preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
        Log.d("preferenceId", "onViewCreated: "+preferenceId);
        Integer indexValue = -1;
        // A preference id of -1 skips the preselection; if no id matches, indexValue stays -1 and
        // the spinner lands on 0, the placeholder.
        if (preferenceId != -1 && categoryModelList != null){
            for (int i = 0; i < categoryModelList.size(); i++) {
                if (categoryModelList.get(i).getId() == preferenceId) {
                    indexValue = i;
                    break;
                }
            }
            // +1 skips the "Select Catagory" placeholder entry
            cat_spinner.setSelection(indexValue + 1);
        }
    }


    /**
     * Builds, wires and shows the popup; categoryModelList is iterated directly, and fromQuiz
     * picks the subject spinner and onQuizclick over onCourseclick.
     */
    public void showDialog(List<CategoryModel>categoryModelList , boolean fromQuiz) {


        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.filter_dialog);
        Spinner cat_spinner = (Spinner) dialog.findViewById(R.id.category_spinner);
        Spinner sub_cat_spinner = (Spinner) dialog.findViewById(R.id.sub_category_spinner);
        Spinner sort_by_spinner = (Spinner) dialog.findViewById(R.id.sort_by_spinner);
        Spinner subject_spinner = (Spinner) dialog.findViewById(R.id.subject_spinner);

        View category_container = dialog.findViewById(R.id.category_container);
        View sub_category_container = dialog.findViewById(R.id.sub_category_container);
        View sort_by_container = dialog.findViewById(R.id.sort_by_container);
        View subject_container = dialog.findViewById(R.id.subject_container);

        // Labels and ids are built in the same order so one spinner position indexes both lists.
        List<String> list = new ArrayList<String>();
        List<Integer> listId = new ArrayList<Integer>();
        for (CategoryModel category : categoryModelList){
            list.add(category.getValue());
            listId.add(category.getId());
        }
        // Inserting the placeholder at 0 shifts everything: with categories A and B, list becomes
        // [Select Catagory, A, B] and listId becomes [-1, idA, idB].
        listId.add(0,-1);
        list.add(0,"Select Catagory");

        List<String> sub_category_list = new ArrayList<String>();
        List<String> subject_list = new ArrayList<String>();
        List<Integer> sub_category_listId = new ArrayList<Integer>();
        List<Integer> subject_list_id = new ArrayList<Integer>();


        final ArrayAdapter<String> cat_adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item, list);
        cat_spinner.setAdapter(cat_adapter);
        // Closes the app-wide progress dialog once the category spinner has its data.
        PathshalaApplication.getInstance().dismissProgressDialog();
        cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The placeholder is told apart by its text, so this branch runs for any real
                // category.
                if (!list.get(position).equals("Select Catagory")){
                    isCategorySelected = true;
                    sub_category_container.setVisibility(View.VISIBLE);
                    sort_by_container.setVisibility(View.VISIBLE);
                    subject_container.setVisibility(View.VISIBLE);
                    // position-1 undoes the placeholder shift: position 2 in the example above
                    // reads categoryModelList.get(1), which is B, while listId.get(2) gives idB.
                    List<CategoryModel>categoryList = categoryModelList.get(position-1).getOption();
                    categoryItem = listId.get(position);
                    // The lists are cleared before refilling so entries from the previous category
                    // do not remain, and the old sub-category id is dropped so it cannot be sent
                    // with a different category.
                    sub_category_list.clear();
                    sub_category_listId.clear();
                    subCategoryItem = null;
                    for (CategoryModel category : categoryList){
                        sub_category_list.add(category.getValue());
                        sub_category_listId.add(category.getId());
                    }
                    sub_category_listId.add(0,-1);
                    sub_category_list.add(0,"Select Sub category");
                    if (!sub_category_list.isEmpty()){
                        final ArrayAdapter<String> subCategoryArrayAdapter = new ArrayAdapter<String>(context,
                                android.R.layout.simple_spinner_dropdown_item, sub_category_list);
                        sub_cat_spinner.setAdapter(subCategoryArrayAdapter);
                        // The sort-by spinner gets its adapter only after a category is chosen,
                        // and a fresh one on each category change.
                        final ArrayAdapter<String> sortByArrayAdapter = new ArrayAdapter<String>(context,
                                android.R.layout.simple_spinner_dropdown_item, SortByList);
                        sort_by_spinner.setAdapter(sortByArrayAdapter);
                    }
                    List<SubjectCategoryModel>subjectCategoryList = categoryModelList.get(position-1).getSubject();
                    // Subjects are offered only in quiz mode and only when the category has some;
                    // otherwise the subject row is hidden and any earlier subject id is cleared.
                    if (subjectCategoryList.size() >0 && fromQuiz){
                        subject_list.clear();
                        subject_list_id.clear();
                        for (SubjectCategoryModel category : subjectCategoryList){
                            subject_list.add(category.getName());
                            subject_list_id.add(category.getId());
                        }
                        subject_list_id.add(0,-1);
                        subject_list.add(0,"Select subject");
                        if (!subject_list.isEmpty()){
                            final ArrayAdapter<String> subjectArrayAdapter = new ArrayAdapter<String>(context,
                                    android.R.layout.simple_spinner_dropdown_item, subject_list);
                            subject_spinner.setAdapter(subjectArrayAdapter);
                        }
                    }else {
                        subject_container.setVisibility(View.GONE);
                        subjectItem = null;
                    }

                }else {
                    // Going back to the placeholder clears the flag, so Done then shows the toast
                    // instead of calling the listener.
                    isCategorySelected = false;
                    sub_category_container.setVisibility(View.GONE);
                    sort_by_container.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        sub_cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Choosing the placeholder here only clears the flag; it leaves subCategoryItem as
                // it was.
                if (!sub_category_list.get(position).equals("Select Sub category")){
                    isSubCategorySelected = true;
                    subCategoryItem = sub_category_listId.get(position);
                }else {
                    isSubCategorySelected = false;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        subject_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Same pattern as the sub-category spinner, reading the id at the same position
                // from subject_list_id.
                if (!subject_list.get(position).equals("Select subject")){
                    isSubjectSelected = true;
                    subjectItem = subject_list_id.get(position);
                }else {
                    isSubjectSelected = false;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        sort_by_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Positions map straight into SortByList because the placeholder is stored in that
                // list.
                if (!SortByList.get(position).equals("Sort by")){
                    isSortBySelected = true;
                    sortByItem = SortByList.get(position);
                }else {
                    isSortBySelected = false;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button done = (Button) dialog.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub-category, subject and sort values are optional and may reach the listener as
                // null.
                if (isCategorySelected){
                    if (fromQuiz) {
                        onDoneClickListerner.onQuizclick(categoryItem,subCategoryItem,subjectItem,sortByItem);
                    }else {
                        onDoneClickListerner.onCourseclick(categoryItem,subCategoryItem,sortByItem);
                    }
                    dialog.dismiss();
                }else {
                    Toast.makeText(context,"Please select Required Field",Toast.LENGTH_SHORT).show();

                }

            }
        });
        dialog.show();
        // With this flag set, the category is fixed to the stored preference and the spinner is
        // disabled, so the user can change only the other filters.
        if (PathshalaConstants.FILTER_VIEW_ALL){
            setSelectedCategory(cat_spinner, categoryModelList);
            cat_spinner.setEnabled(false);
        }
        // Runs after show() to widen the window to full width with height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


/**
 * Callback for Done; course mode gets no subject argument, while quiz mode includes the chosen
 * subject id.
 */
public interface OnDoneClickListerner{
        void onCourseclick(Integer categoryItem, Integer subCategoryItem, String sortByItem);
        void onQuizclick(Integer categoryItem, Integer subCategoryItem, Integer subjectItem,String sortByItem);
    }

}
