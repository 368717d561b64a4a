/*
 * Shows sort options as tappable labels, with the selected one highlighted and the rest plain. The
 * list given to the constructor is used directly, so the caller shares its selected flags. A tap
 * on an unselected option moves the flag through update_checked_position and then reports that
 * option's position and label to SortActtionInterface.
 */
package com.telretix.app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.model.mock_enum.Sort;

import java.util.List;

public class SortFilterAdapter extends RecyclerView.Adapter<FieldHolder> {

    /**
     * Position of the selected option. It starts at 0, so until a selected row is bound the first
     * option counts as selected and a tap on it is ignored.
     */
    public int previous_pos_selected = 0;
    List<FilterSortModel> sort_filter_list;
    private Context activity;
    private ResponseListener responseListener;
    private SortActtionInterface mListener;
    private String selectedSort = Sort.newest.toString();

    public SortFilterAdapter(Context activity, List<FilterSortModel> sort_filter_list, SortActtionInterface _listener, int sort_opt_pos) {
        this.activity = activity;
        this.sort_filter_list = sort_filter_list;
        this.mListener = _listener;
    }



    @NonNull
    @Override

    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_sort, parent, false);
        return new FieldHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final FieldHolder holder, final int position) {

        final int pos = holder.getAdapterPosition();
        FilterSortModel filter_sort_obj = sort_filter_list.get(position);

        if (filter_sort_obj.isSelected()) {
            // Binding the selected row is what moves this field, including the rebind that
            // update_checked_position requests.
            previous_pos_selected = position;
        }
        holder.fieldName.setText(filter_sort_obj.getSort_option());
        if (filter_sort_obj.isSelected()) {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.white));
            holder.fieldName.setBackgroundResource(R.drawable.rect_corner_clicked);
        } else {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.color_sort_text));
            holder.fieldName.setBackgroundResource(R.drawable.rect_corner_sort);
        }

        holder.fieldName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the option already selected sends no callback.
                if (previous_pos_selected != position) {
                    update_checked_position(position);
                    mListener.onSortOptionSelected(position, sort_filter_list.get(position).getSort_option());
                }

            }

        });

    }

    /**
     * Unflags the option at previous_pos_selected, flags cur_position and refreshes both rows. For
     * example, with options 0 to 2 and option 0 selected, tapping 2 clears 0 and flags 2, and the
     * rebind of row 2 sets previous_pos_selected to 2.
     */
    public void update_checked_position(int cur_position) {

        // A null entry fails this check, so no flag changes, though the row is still refreshed.
        if (sort_filter_list.get(cur_position) instanceof FilterSortModel) {
            if (previous_pos_selected != -1) {
                FilterSortModel filter_sort_obj = sort_filter_list.get(previous_pos_selected);
                filter_sort_obj.setSelected(false);
                sort_filter_list.set(previous_pos_selected, filter_sort_obj);

                notifyItemChanged(previous_pos_selected);
            }
            FilterSortModel filter_sort_obj = sort_filter_list.get(cur_position);
            filter_sort_obj.setSelected(true);
            sort_filter_list.set(cur_position, filter_sort_obj);
        }
        notifyItemChanged(cur_position);
    }


    @Override
    public int getItemCount() {
        return sort_filter_list.size();
    }


    public interface SortActtionInterface {
        void onSortOptionSelected(int position, String value);
    }

}
