/*
 * Shows section titles with a single selection that is stored on each MTRSection's selected flag.
 * prev_pos_selected records which entry to clear when another title is clicked. A click clears the
 * old flag, sets the new one, refreshes both rows and then reports the chosen section to the
 * section_changed listener. The list is kept by reference, so clearlist and update_list change the
 * caller's list as well.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSection;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

    private Context scrn_context;
    List<MTRMockTestSection> sections_dtl_list;
    /**
     * Index of the currently selected section; it starts at 0 and must be a valid index when a
     * click arrives.
     */
    int prev_pos_selected = 0;
    section_changed mListener;

    public SectionAdapter(Context context, List<MTRMockTestSection> _sections_dtl_list, section_changed listener) {
        scrn_context = context;
        sections_dtl_list = _sections_dtl_list;
        mListener = listener;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.lo_section_hdr, parent, false));
    }

    /**
     * Unlike the click handler, this leaves any previously selected section's flag set.
     */
    public void setSelected(int pos) {
        prev_pos_selected = pos;
        sections_dtl_list.get(pos).getSection().setSelected(true);
        this.notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, final int position) {
        MTRSection sec = sections_dtl_list.get(position).getSection();

        if (sec.isSelected()) {
            holder.txt_section_hdr.setBackgroundResource(R.drawable.rounded_green_selected);
        } else {
            holder.txt_section_hdr.setBackgroundResource(R.drawable.curve_rounded);
        }

        holder.txt_section_hdr.setText(sec.getTitle());

        // The handler uses the position captured at bind. Clicking the already selected title
        // clears and then resets its flag, so it stays selected and the listener still fires.
        holder.txt_section_hdr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sections_dtl_list.get(prev_pos_selected).getSection().setSelected(false);
                notifyItemChanged(prev_pos_selected);
                sections_dtl_list.get(position).getSection().setSelected(true);
                notifyItemChanged(position);
                prev_pos_selected = position;
                mListener.onSectionChange(position, sections_dtl_list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return sections_dtl_list.size();
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView txt_section_hdr;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_section_hdr = (TextView) itemView.findViewById(R.id.txt_section_hdr);
        }
    }

    public interface section_changed {
        void onSectionChange(int position, MTRMockTestSection sec_dtl);
    }

    /**
     * Empties the list given to the constructor, which is the caller's own list object.
     */
    public void clearlist() {
        sections_dtl_list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so calling this without clearlist first adds the sections a
     * second time.
     */
    public void update_list(List<MTRMockTestSection> sec_list) {
        sections_dtl_list.addAll(sec_list);
        this.notifyDataSetChanged();
    }
}
