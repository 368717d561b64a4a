/*
 * Shows filter headers as a vertical list in which a tap moves the highlight from one header to
 * another. Each row is a map with a String under "header" and a Boolean under "isFilterSelected",
 * and onBindViewHolder colours the row from that flag. PreviousPosition tracks the highlighted
 * row: a tap on another row clears the old map's flag, sets the new one, rebinds both rows and
 * reports the position through FilterKeyAdapterInterface. addFilter swaps in a new list and
 * recomputes PreviousPosition, while updateFilter swaps the list and refreshes one row.
 */
package com.telretix.app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterKeyAdapter extends RecyclerView.Adapter<FilterKeyAdapter.viewHolder> {


    ArrayList<Map<String, Object>> filter_base_map_list_obj;
    Context scrn_contxt;
    private FilterKeyAdapterInterface mListener;

    public FilterKeyAdapter(List<Map<String, Object>> filterBaseModelList, Context localcontxt,
                            FilterKeyAdapterInterface listenr)
    {
        // The outer list is copied, but the maps inside it are shared, so flag changes made on a
        // tap are also seen by the caller.
        filter_base_map_list_obj = new ArrayList<>(filterBaseModelList);
        scrn_contxt = localcontxt;
        mListener = listenr;

    }

    /**
     * The given list is used directly, without a copy. PreviousPosition becomes the first index
     * whose flag is true, or 0 if none is; with flags false, true, true it becomes 1.
     */
    public void addFilter(ArrayList<Map<String, Object>> filterBaseModelMapList)
    {
        filter_base_map_list_obj = filterBaseModelMapList;
        PreviousPosition = 0;
        for (int i = 0; i < filterBaseModelMapList.size(); i++) {
            if (Boolean.TRUE.equals(filterBaseModelMapList.get(i).get("isFilterSelected"))) {
                PreviousPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Interface Methods
     */
    public interface FilterKeyAdapterInterface {
        /**
         * Receives the index of a newly highlighted header; it is not called when the already
         * highlighted header is tapped.
         */
        void OnFilterKeyItemSelected(int position);
    }

    /**
     * Unlike addFilter, this leaves PreviousPosition unchanged and rebinds only update_pos, so
     * every other row keeps its current drawing until it is next bound.
     */
    public void updateFilter(ArrayList<Map<String, Object>> filterBaseModelMapList, int update_pos)
    {
        filter_base_map_list_obj = filterBaseModelMapList;
        notifyItemChanged(update_pos);
    }


    @NonNull
    @Override
    public FilterKeyAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterKeyAdapter.viewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_key, parent, false));
    }

    /**
     * Index of the row last marked selected; a tap uses it to find which map to clear.
     */
    int PreviousPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull FilterKeyAdapter.viewHolder holder, final int position) {
        Map<String, Object> map_obj_get = filter_base_map_list_obj.get(position);
        // Every map must hold this flag, because a null value fails when it is unboxed to boolean.
        boolean isFilterSelected = (boolean) map_obj_get.get("isFilterSelected");
        if (isFilterSelected)
        {
            holder.txt_filter_Hdr.setTextColor(ContextCompat.getColor(scrn_contxt,R.color.color_green));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_contxt,R.color.white));
        }
        else
        {
            holder.txt_filter_Hdr.setTextColor(ContextCompat.getColor(scrn_contxt,R.color.color_header_text));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_contxt,R.color.thick_grey));
        }
        String header = (String) map_obj_get.get("header");
        holder.txt_filter_Hdr.setText(header);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing. For example, with
                // PreviousPosition 1, a tap on row 3 sets map 1 to false and map 3 to true,
                // rebinds rows 1 and 3, and passes 3 to the listener.
                if (PreviousPosition != position) {

                    Map<String, Object> map_obj_get = filter_base_map_list_obj.get(PreviousPosition);
                    map_obj_get.put("isFilterSelected", false);
                    filter_base_map_list_obj.set(PreviousPosition, map_obj_get);
                    //set change to previous element
                    notifyItemChanged(PreviousPosition);

                    //change current element
                    Map<String, Object> map_obj_setChange = filter_base_map_list_obj.get(position);
                    map_obj_setChange.put("isFilterSelected", true);
                    filter_base_map_list_obj.set(position, map_obj_setChange);
                    notifyItemChanged(position);
                    //--update previous position
                    PreviousPosition = position;
                    mListener.OnFilterKeyItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filter_base_map_list_obj.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView txt_filter_Hdr;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            txt_filter_Hdr = itemView.findViewById(R.id.fieldName);
        }
    }
}
