/*
 * Shows a searchable list of single-choice filter options as radio buttons, one per row. The
 * options may be categories, sub-categories, subjects, price ranges or sort choices. The
 * constructor keeps a full copy and a visible copy of the options; SearchFilter and clearFilter
 * swap the visible copy, while onBindViewHolder and update_checked_position move one selection
 * flag on the shared item objects. The rows are not in a RadioGroup, so the old button is
 * unchecked by clearing its model flag and rebinding its row. Each new choice goes to
 * FilterActionInterface together with the position given to the constructor.
 */
package com.telretix.app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseModel;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.filter.FilterSubCategoryModel;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.List;

class RadioFilterAdapter extends RecyclerView.Adapter<RadioFilterAdapter.InnerRadioViewHolder> {
    /**
     * True when the item most recently examined by SearchFilter, or unchecked by clearFilter, is a
     * category. Price and sort items do not change it in SearchFilter, so it keeps the value the
     * item before them set. The search callbacks onSearchApply and onSearchTextCleared are sent
     * only while it is true.
     */
    boolean isCategory;
    /**
     * The list itself is never changed after construction. Its items are the same objects as in
     * the visible list, so selection flags set through either list show in both.
     */
    private ArrayList<FilterBaseModel> glob_filter_options_list;
    /**
     * Options currently shown, indexed by adapter position; every position used below refers to
     * this list, and SearchFilter and clearFilter replace or refill it.
     */
    private ArrayList<FilterBaseModel> sub_filter_options_list;
    private Context scrn_contxt;
    //Interface for acting on Filter actions
    private FilterActionInterface filter_action_listener_obj;

    /**
     * Visible-list position of the checked item, or -1 when unknown. It is set when a selected
     * item is bound, not by update_checked_position itself. It is reset to -1 whenever the visible
     * list changes, because old positions no longer apply.
     */
    private int previous_pos_selected = -1;
    /**
     * Value given to the constructor as sel_pos; never changed here and passed back as the third
     * argument of every OnRadioClicked call.
     */
    private int BASE_MAP_LIST_SEL_POS = -1;

    RadioFilterAdapter(Context psContext, List<FilterBaseModel> fliter_options_list, int sel_pos, FilterActionInterface _listener) {
        scrn_contxt = psContext;
        // Both are fresh ArrayLists, so clearing or replacing the visible one leaves the full one
        // intact; the item objects themselves are shared with the caller's list.
        glob_filter_options_list = new ArrayList<>(fliter_options_list);
        sub_filter_options_list = new ArrayList<>(glob_filter_options_list);
        BASE_MAP_LIST_SEL_POS = sel_pos;
        filter_action_listener_obj = _listener;
    }


    /**
     * Narrows the visible list to options whose label contains the trimmed query, ignoring case,
     * and clears the selection flag of every category, sub-category and subject item, matched or
     * not. Price and sort items match no query, so any non-empty query drops them. For example,
     * with labels "Physics", "Chemistry" and "Maths", the query " CH " becomes "ch" and leaves
     * only "Chemistry", unchecked.
     */
    public void SearchFilter(String query) {
        ArrayList<FilterBaseModel> filteredList = new ArrayList<>();
        ArrayList<FilterCategoryBaseModel> filteredCategoryList = new ArrayList<>();

        // Scans the full list, so a shorter query brings back options hidden by a longer one;
        // an empty query restores the full set.
        for (FilterBaseModel item : glob_filter_options_list) {
            if (item instanceof FilterCategoryBaseModel) {
                isCategory = true;
                FilterCategoryBaseModel fltr_catg_obj = (FilterCategoryBaseModel) item;
                fltr_catg_obj.setSelected(false);
                // Only the query is trimmed; the label is lowercased as it stands.
                if (fltr_catg_obj.getValue().toLowerCase().contains(query.toString().trim().toLowerCase())) {
                    filteredList.add(item);
                    // Matching categories are also gathered under their own type, to be handed to
                    // onSearchApply.
                    filteredCategoryList.add(fltr_catg_obj);
                }
            }
            if (item instanceof FilterSubCategoryModel) {
                isCategory = false;
                FilterSubCategoryModel fltr_subCatg_obj = (FilterSubCategoryModel) item;
                fltr_subCatg_obj.setSelected(false);
                if (fltr_subCatg_obj.getValue().toLowerCase().contains(query.toString().trim().toLowerCase())) {
                    filteredList.add(item);
                }
            }
            if (item instanceof SubjectModel) {
                isCategory = false;
                SubjectModel subjectModel = (SubjectModel) item;
                subjectModel.setSelected(false);
                if (subjectModel.getName().toLowerCase().contains(query.toString().trim().toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }

        // A blank or whitespace-only query takes the reset branch, even though every item matched
        // above.
        if (!query.trim().equals("")) {
            sub_filter_options_list.clear();
            notifyDataSetChanged();
            // Positions from before the search no longer line up with the new list, so the
            // remembered selection is dropped.
            previous_pos_selected = -1;
            sub_filter_options_list.addAll(filteredList);
            // Sent only when the last examined item was a category, with just the matching
            // categories, which may be an empty list.
            if (isCategory) {
                filter_action_listener_obj.onSearchApply(filteredCategoryList);
            }
            notifyDataSetChanged();
        } else {
            sub_filter_options_list.clear();
            notifyDataSetChanged();
            if (isCategory) {
                filter_action_listener_obj.onSearchTextCleared(isCategory);
            }
            previous_pos_selected = -1;
            // A fresh copy is made rather than refilling the cleared list; either way the full
            // list is untouched.
            sub_filter_options_list = new ArrayList<>(glob_filter_options_list);
            notifyDataSetChanged();
        }


    }

    /**
     * Unchecks the item at the remembered position, if there is one, and restores the full list of
     * options. Only that one item is unchecked, so a flagged item whose position was never
     * recorded stays flagged, and a sort item at that position keeps its flag. With no remembered
     * position, isCategory keeps its value from the previous search or clear, and that value
     * decides whether onSearchTextCleared is sent.
     */
    public void clearFilter() {
        if (previous_pos_selected != -1) {
            // The position indexes the visible list, which may be a search result, so it is read
            // before that list is replaced.
            FilterBaseModel filterBaseModel = sub_filter_options_list.get(previous_pos_selected);

            if (filterBaseModel instanceof FilterCategoryBaseModel) {
                isCategory = true;
                FilterCategoryBaseModel fltr_catg_obj = (FilterCategoryBaseModel) filterBaseModel;
                fltr_catg_obj.setSelected(false);
            }
            if (filterBaseModel instanceof FilterSubCategoryModel) {
                isCategory = false;
                FilterSubCategoryModel fltr_subCatg_obj = (FilterSubCategoryModel) filterBaseModel;
                fltr_subCatg_obj.setSelected(false);
            }
            if (filterBaseModel instanceof PriceFilterModel) {
                isCategory = false;
                PriceFilterModel priceFilterModel = (PriceFilterModel) filterBaseModel;
                priceFilterModel.setSelected(false);
            }
            if (filterBaseModel instanceof SubjectModel) {
                isCategory = false;
                SubjectModel subjectModel = (SubjectModel) filterBaseModel;
                subjectModel.setSelected(false);
            }

        }
        sub_filter_options_list.clear();
        notifyDataSetChanged();
        if (isCategory) {
            filter_action_listener_obj.onSearchTextCleared(isCategory);
        }
        previous_pos_selected = -1;
        sub_filter_options_list = new ArrayList<>(glob_filter_options_list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerRadioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row inflates radio_filter_options and holds one RadioButton.
        View view = LayoutInflater.from(scrn_contxt).inflate(R.layout.radio_filter_options, viewGroup, false);
        return new InnerRadioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerRadioViewHolder radioViewHolder, final int position) {
        final FilterCategoryBaseModel filter_catg_obj;
        if (sub_filter_options_list.get(position) instanceof FilterCategoryBaseModel) {
            filter_catg_obj = (FilterCategoryBaseModel) sub_filter_options_list.get(position);
            radioViewHolder.radio_fltr_btn.setText(filter_catg_obj.getValue());

            if (filter_catg_obj.isSelected()) {
                // Binding a selected item is what records its position; update_checked_position
                // relies on the rebind it requests to move this field to the new choice.
                previous_pos_selected = position;
                radioViewHolder.radio_fltr_btn.setChecked(true);

            } else {
                radioViewHolder.radio_fltr_btn.setChecked(false);
            }

            // setChecked above runs before this listener replaces the old one, so any change it
            // fires goes to the listener from this holder's previous bind. That listener carries
            // the same position, since each position has its own view type.
            radioViewHolder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Only a button becoming checked matters: the old button is unchecked by its
                    // rebind, and a tap on the row already selected is ignored.
                    if (isChecked) {
                        if (previous_pos_selected != position) {
                            update_checked_position(position);
                            // The listener is called after the flags have moved, so the model it
                            // receives is already marked selected.
                            filter_action_listener_obj.OnRadioClicked(filter_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });
        } else if (sub_filter_options_list.get(position) instanceof FilterSubCategoryModel) {
            final FilterSubCategoryModel filter_sub_catg_obj = (FilterSubCategoryModel) sub_filter_options_list.get(position);
            radioViewHolder.radio_fltr_btn.setText(filter_sub_catg_obj.getValue());

            if (filter_sub_catg_obj.isSelected()) {
                previous_pos_selected = position;
                radioViewHolder.radio_fltr_btn.setChecked(true);
            } else {
                radioViewHolder.radio_fltr_btn.setChecked(false);
            }

            radioViewHolder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        if (previous_pos_selected != position) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_sub_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });

        } else if (sub_filter_options_list.get(position) instanceof SubjectModel) {
            final SubjectModel filter_subject_obj = (SubjectModel) sub_filter_options_list.get(position);
            radioViewHolder.radio_fltr_btn.setText(filter_subject_obj.getName());

            if (filter_subject_obj.isSelected()) {
                previous_pos_selected = position;
                radioViewHolder.radio_fltr_btn.setChecked(true);
            } else {
                radioViewHolder.radio_fltr_btn.setChecked(false);
            }

            radioViewHolder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        if (previous_pos_selected != position) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_subject_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });

        } else if (sub_filter_options_list.get(position) instanceof PriceFilterModel) {
            final PriceFilterModel priceFilterModelObj = (PriceFilterModel) sub_filter_options_list.get(position);
            radioViewHolder.radio_fltr_btn.setText(priceFilterModelObj.getOption());
            if (priceFilterModelObj.isSelected()) {
                previous_pos_selected = position;
                radioViewHolder.radio_fltr_btn.setChecked(true);
            } else {
                radioViewHolder.radio_fltr_btn.setChecked(false);
            }

            radioViewHolder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        if (previous_pos_selected != position) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(priceFilterModelObj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });

        } else if (sub_filter_options_list.get(position) instanceof FilterSortModel) {
            final FilterSortModel filter_sort_obj = (FilterSortModel) sub_filter_options_list.get(position);
            radioViewHolder.radio_fltr_btn.setText(filter_sort_obj.getSort_option());

            if (filter_sort_obj.isSelected()) {
                previous_pos_selected = position;
                radioViewHolder.radio_fltr_btn.setChecked(true);
            } else {
                radioViewHolder.radio_fltr_btn.setChecked(false);
            }

            radioViewHolder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        if (previous_pos_selected != position) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_sort_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                }
            });
        }
    }

    //Position of the selected item in the visible list, or -1 when none is selected
    private int find_selected_position() {
        // All five option types are checked, and the first flagged item wins.
        for (int i = 0; i < sub_filter_options_list.size(); i++) {
            FilterBaseModel item = sub_filter_options_list.get(i);
            if ((item instanceof FilterCategoryBaseModel && ((FilterCategoryBaseModel) item).isSelected())
                    || (item instanceof FilterSubCategoryModel && ((FilterSubCategoryModel) item).isSelected())
                    || (item instanceof PriceFilterModel && ((PriceFilterModel) item).isSelected())
                    || (item instanceof SubjectModel && ((SubjectModel) item).isSelected())
                    || (item instanceof FilterSortModel && ((FilterSortModel) item).isSelected())) {
                return i;
            }
        }
        return -1;
    }

    //function to keep track of previously selected radio btn
    public void update_checked_position(int cur_position) {
        // With no remembered position, the current selection is looked up before the new one is
        // flagged, so the scan finds the old choice rather than cur_position.
        if (previous_pos_selected == -1) {
            previous_pos_selected = find_selected_position();
        }

        // The previous item is cast to the same type as the current one, so the visible list is
        // expected to hold one type. Example: sort options sit at 0, 1 and 2, and option 0 is
        // selected and bound, so previous_pos_selected is 0. Checking option 2 clears 0, flags 2
        // and refreshes rows 0 and 2, and binding row 2 then sets the field to 2.
        if (sub_filter_options_list.get(cur_position) instanceof FilterCategoryBaseModel) {
            if (previous_pos_selected != -1) {
                FilterCategoryBaseModel filter_catg_obj = (FilterCategoryBaseModel) sub_filter_options_list.get(previous_pos_selected);
                filter_catg_obj.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected, filter_catg_obj);
            }
            FilterCategoryBaseModel filter_catg_obj = (FilterCategoryBaseModel) sub_filter_options_list.get(cur_position);
            filter_catg_obj.setSelected(true);
            sub_filter_options_list.set(cur_position, filter_catg_obj);
        } else if (sub_filter_options_list.get(cur_position) instanceof FilterSubCategoryModel) {
            if (previous_pos_selected != -1) {
                FilterSubCategoryModel filter_sub_catg_obj = (FilterSubCategoryModel) sub_filter_options_list.get(previous_pos_selected);
                filter_sub_catg_obj.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected, filter_sub_catg_obj);
            }
            FilterSubCategoryModel filter_sub_catg_obj = (FilterSubCategoryModel) sub_filter_options_list.get(cur_position);
            filter_sub_catg_obj.setSelected(true);
            sub_filter_options_list.set(cur_position, filter_sub_catg_obj);
        } else if (sub_filter_options_list.get(cur_position) instanceof PriceFilterModel) {
            if (previous_pos_selected != -1) {
                PriceFilterModel rangeFilterModelObj = (PriceFilterModel) sub_filter_options_list.get(previous_pos_selected);
                rangeFilterModelObj.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected, rangeFilterModelObj);
            }
            PriceFilterModel priceFilterModel = (PriceFilterModel) sub_filter_options_list.get(cur_position);
            priceFilterModel.setSelected(true);
            sub_filter_options_list.set(cur_position, priceFilterModel);
        } else if (sub_filter_options_list.get(cur_position) instanceof SubjectModel) {
            if (previous_pos_selected != -1) {
                SubjectModel subjectModel = (SubjectModel) sub_filter_options_list.get(previous_pos_selected);
                subjectModel.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected, subjectModel);
            }
            SubjectModel subjectModel = (SubjectModel) sub_filter_options_list.get(cur_position);
            subjectModel.setSelected(true);
            sub_filter_options_list.set(cur_position, subjectModel);
        } else if (sub_filter_options_list.get(cur_position) instanceof FilterSortModel) {
            if (previous_pos_selected != -1) {
                FilterSortModel filter_sort_obj_prev = (FilterSortModel) sub_filter_options_list.get(previous_pos_selected);
                filter_sort_obj_prev.setSelected(false);
                sub_filter_options_list.set(previous_pos_selected, filter_sort_obj_prev);
            }

            FilterSortModel filter_sort_obj = (FilterSortModel) sub_filter_options_list.get(cur_position);
            filter_sort_obj.setSelected(true);

            sub_filter_options_list.set(cur_position, filter_sort_obj);
        }

        // previous_pos_selected still holds the old position here; it moves to cur_position only
        // when the refreshed row is bound.
        if (previous_pos_selected != -1) {
            notifyItemChanged(previous_pos_selected);
        }

        notifyItemChanged(cur_position);
    }


    @Override
    public int getItemCount() {
        return sub_filter_options_list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position and inflates every row separately.
        return position;
    }


    /**
     * Holds the row's RadioButton, looked up once when the row is inflated.
     */
    public class InnerRadioViewHolder extends RecyclerView.ViewHolder {
        RadioButton radio_fltr_btn;

        public InnerRadioViewHolder(@NonNull View itemView) {
            super(itemView);
            radio_fltr_btn = itemView.findViewById(R.id.radio_filter_Button);
        }
    }

    //Interface for acting on Filter actions
    public interface FilterActionInterface {
        /**
         * Receives the newly selected model with its flag already set, its position in the visible
         * list, and the constructor's sel_pos.
         */
        void OnRadioClicked(FilterBaseModel selected_option_model, int cur_position, int BASE_LIST_POS);

        /**
         * Called, with true, when a category list is reset by an empty query or by clearFilter.
         */
        void onSearchTextCleared(boolean isClear);

        /**
         * Receives the categories matching a non-empty query, sent only when the last examined
         * item is a category.
         */
        void onSearchApply(List<FilterCategoryBaseModel> str);
    }
}
