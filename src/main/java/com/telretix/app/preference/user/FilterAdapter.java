/*
 * Renders a list of filter groups, each a header above its own list of single-choice radio
 * options, and reports each new choice to a Filter_Action_Interface. Every outer row is a map
 * whose "header" entry holds the title and whose "filter_list" entry holds the options. Binding a
 * row builds a fresh Inner_ListViewAdapter for that list and tells it the row's position. The
 * inner adapter keeps one selected option per group by flipping the isSelected flags on the option
 * objects themselves, so the caller's option lists carry the current choice.
 */
package com.telretix.app.preference.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseModel;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.filter.FilterSubCategoryModel;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.viewHolder> {

    ArrayList<Map<String, Object>> filter_base_map_list_obj;
    Context scrn_contxt;
    Filter_Action_Interface filter_action_listener_obj;


    /**
     * Called after the inner adapter has moved the selection, with the chosen option, its position
     * inside its group and the group's position in the outer list.
     */
    public interface Filter_Action_Interface {
        void OnRadioClicked(FilterBaseModel fltr_obj, int list_Sel_Pos, int base_Map_List_Sel_Pos);
    }


    public FilterAdapter(List<Map<String, Object>> filterBaseModelList, Context
            context, Filter_Action_Interface action_listener) {

        // The constructor copies the list, while addFilter and updateFilter keep the list they are
        // given.
        filter_base_map_list_obj = new ArrayList<>(filterBaseModelList);
        scrn_contxt = context;
        filter_action_listener_obj = action_listener;
    }

    public void addFilter(ArrayList<Map<String, Object>> filterBaseModelMapList) {
        this.filter_base_map_list_obj = filterBaseModelMapList;
        notifyDataSetChanged();
    }

    /**
     * Only the row at update_pos is rebound, which builds a new inner adapter for it; other rows
     * keep the option lists they were bound with until they are bound again.
     */
    public void updateFilter(ArrayList<Map<String, Object>> filterBaseModelMapList, int update_pos) {
        this.filter_base_map_list_obj = filterBaseModelMapList;
        notifyItemChanged(update_pos);
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_options, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // The map must hold a String under "header" and a List of FilterBaseModel under
        // "filter_list"; the casts throw if other types are stored there.
        Map<String, Object> map_obj = filter_base_map_list_obj.get(position);
        String str_header = (String) map_obj.get("header");
        holder.txt_filter_Hdr.setText(str_header);

        LinearLayoutManager layoutManager = new LinearLayoutManager(scrn_contxt);
        holder.filter_list.setLayoutManager(layoutManager);

        List<FilterBaseModel> inner_filter_options_list = (List<FilterBaseModel>) map_obj.get("filter_list");
        // A new inner adapter is created on each bind, so previous_pos_selected starts over and
        // the selection lives only in the option objects.
        Inner_ListViewAdapter innerAdepter = new Inner_ListViewAdapter(inner_filter_options_list, position);
        holder.filter_list.setAdapter(innerAdepter);


    }

    @Override
    public int getItemCount() {
        return filter_base_map_list_obj.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        RecyclerView filter_list;
        TextView txt_filter_Hdr;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            filter_list = itemView.findViewById(R.id.listvw_filter_options);
            txt_filter_Hdr = itemView.findViewById(R.id.txt_hdr);
        }
    }


    class Inner_ListViewAdapter extends RecyclerView.Adapter<Inner_ListViewAdapter.InnerRadioViewHolder> {


        /**
         * The caller's option list itself; update_checked_position changes the flags on its
         * objects.
         */
        List<FilterBaseModel> inner_filter_options_list;
        /**
         * Position of the last bound option whose isSelected was true. It starts at 0, so when no
         * selected option has been bound, the first option is the one update_checked_position
         * clears.
         */
        int previous_pos_selected;
        /**
         * This group's position in the outer list, passed through unchanged to OnRadioClicked.
         */
        int BASE_MAP_LIST_SEL_POS;

        Inner_ListViewAdapter(List<FilterBaseModel> filterBaseModelList, int sel_pos) {
            inner_filter_options_list = filterBaseModelList;
            BASE_MAP_LIST_SEL_POS = sel_pos;
        }

        @NonNull
        @Override
        public InnerRadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(scrn_contxt).inflate(R.layout.radio_filter_options, parent, false);
            return new InnerRadioViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerRadioViewHolder holder, int position) {
            // The four option types are handled alike and differ only in class and in the getter
            // that gives the label: getValue, getName or getSort_option. An option of any other
            // type gets no text, state or listener.
            if (inner_filter_options_list.get(position) instanceof FilterCategoryBaseModel) {
                FilterCategoryBaseModel filter_catg_obj = (FilterCategoryBaseModel) inner_filter_options_list.get(position);
                holder.radio_fltr_btn.setText(filter_catg_obj.getValue());

                // Binding a selected option records its position, which update_checked_position
                // clears on the next choice.
                if (filter_catg_obj.isSelected()) {
                    previous_pos_selected = position;
                    holder.radio_fltr_btn.setChecked(true);
                } else
                    holder.radio_fltr_btn.setChecked(false);

                holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The isSelected check stops a repeat report when the button is checked
                        // again for the option already chosen, such as when a rebind calls
                        // setChecked(true) while an earlier listener is still attached.
                        if (isChecked && !filter_catg_obj.isSelected()) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                });
            } else if (inner_filter_options_list.get(position) instanceof FilterSubCategoryModel) {
                FilterSubCategoryModel filter_sub_catg_obj = (FilterSubCategoryModel) inner_filter_options_list.get(position);
                holder.radio_fltr_btn.setText(filter_sub_catg_obj.getValue());
                if (filter_sub_catg_obj.isSelected()) {
                    previous_pos_selected = position;
                    holder.radio_fltr_btn.setChecked(true);
                } else
                    holder.radio_fltr_btn.setChecked(false);

                holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && !filter_sub_catg_obj.isSelected()) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_sub_catg_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                });
            } else if (inner_filter_options_list.get(position) instanceof SubjectModel) {
                SubjectModel filter_subject_obj = (SubjectModel) inner_filter_options_list.get(position);
                holder.radio_fltr_btn.setText(filter_subject_obj.getName());
                if (filter_subject_obj.isSelected()) {
                    previous_pos_selected = position;
                    holder.radio_fltr_btn.setChecked(true);
                } else
                    holder.radio_fltr_btn.setChecked(false);

                holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && !filter_subject_obj.isSelected()) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_subject_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                });
            } else if (inner_filter_options_list.get(position) instanceof FilterSortModel) {
                FilterSortModel filter_sort_obj = (FilterSortModel) inner_filter_options_list.get(position);
                holder.radio_fltr_btn.setText(filter_sort_obj.getSort_option());
                if (filter_sort_obj.isSelected()) {
                    previous_pos_selected = position;
                    holder.radio_fltr_btn.setChecked(true);
                } else
                    holder.radio_fltr_btn.setChecked(false);

                holder.radio_fltr_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && !filter_sort_obj.isSelected()) {
                            update_checked_position(position);
                            filter_action_listener_obj.OnRadioClicked(filter_sort_obj, position, BASE_MAP_LIST_SEL_POS);
                        }
                    }
                });
            }
        }

        /**
         * Clears the flag at previous_pos_selected, sets it at cur_position and rebinds both rows;
         * the set calls store back the same objects they read. The previous option is cast to the
         * current option's class, so one group must hold a single option type. With options 0 to
         * 3, option 1 selected and a tap on 3: option 1 is cleared, option 3 is set, rows 1 and 3
         * rebind, and binding row 3 moves previous_pos_selected to 3.
         */
        public void update_checked_position(int cur_position) {
            if (inner_filter_options_list.get(cur_position) instanceof FilterCategoryBaseModel) {
                FilterCategoryBaseModel modf_filter_catg_obj_st_fls = (FilterCategoryBaseModel) inner_filter_options_list.get(previous_pos_selected);
                modf_filter_catg_obj_st_fls.setSelected(false);
                FilterCategoryBaseModel modf_filter_catg_obj_st_tru = (FilterCategoryBaseModel) inner_filter_options_list.get(cur_position);
                modf_filter_catg_obj_st_tru.setSelected(true);

                inner_filter_options_list.set(previous_pos_selected, modf_filter_catg_obj_st_fls);
                inner_filter_options_list.set(cur_position, modf_filter_catg_obj_st_tru);
            } else if (inner_filter_options_list.get(cur_position) instanceof FilterSubCategoryModel) {
                FilterSubCategoryModel modf_filter_catg_obj_st_fls = (FilterSubCategoryModel) inner_filter_options_list.get(previous_pos_selected);
                modf_filter_catg_obj_st_fls.setSelected(false);
                FilterSubCategoryModel modf_filter_catg_obj_st_tru = (FilterSubCategoryModel) inner_filter_options_list.get(cur_position);
                modf_filter_catg_obj_st_tru.setSelected(true);

                inner_filter_options_list.set(previous_pos_selected, modf_filter_catg_obj_st_fls);
                inner_filter_options_list.set(cur_position, modf_filter_catg_obj_st_tru);
            } else if (inner_filter_options_list.get(cur_position) instanceof SubjectModel) {
                SubjectModel modf_filter_catg_obj_st_fls = (SubjectModel) inner_filter_options_list.get(previous_pos_selected);
                modf_filter_catg_obj_st_fls.setSelected(false);
                SubjectModel modf_filter_catg_obj_st_tru = (SubjectModel) inner_filter_options_list.get(cur_position);
                modf_filter_catg_obj_st_tru.setSelected(true);

                inner_filter_options_list.set(previous_pos_selected, modf_filter_catg_obj_st_fls);
                inner_filter_options_list.set(cur_position, modf_filter_catg_obj_st_tru);
            } else if (inner_filter_options_list.get(cur_position) instanceof FilterSortModel) {
                FilterSortModel modf_filter_catg_obj_st_fls = (FilterSortModel) inner_filter_options_list.get(previous_pos_selected);
                modf_filter_catg_obj_st_fls.setSelected(false);
                FilterSortModel modf_filter_catg_obj_st_tru = (FilterSortModel) inner_filter_options_list.get(cur_position);
                modf_filter_catg_obj_st_tru.setSelected(true);

                inner_filter_options_list.set(previous_pos_selected, modf_filter_catg_obj_st_fls);
                inner_filter_options_list.set(cur_position, modf_filter_catg_obj_st_tru);
            }

            notifyItemChanged(previous_pos_selected);
            notifyItemChanged(cur_position);
        }

        @Override
        public int getItemCount() {
            return inner_filter_options_list.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Giving every position its own view type means a holder is only reused at the position it
         * was created for, so a listener left from an earlier bind still refers to the same
         * option.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class InnerRadioViewHolder extends RecyclerView.ViewHolder {

            RadioButton radio_fltr_btn;

            public InnerRadioViewHolder(@NonNull View itemView) {
                super(itemView);

                radio_fltr_btn = itemView.findViewById(R.id.radio_filter_Button);
            }
        }
    }
}
