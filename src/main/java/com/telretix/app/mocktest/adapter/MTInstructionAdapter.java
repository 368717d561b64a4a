package com.telretix.app.mocktest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.databinding.RowItemInstructionBinding;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;

import java.util.List;
import java.util.Locale;

/**
 * The section table of the instruction screen. Row 0 is the header (an empty section put there by
 * the caller); every other row shows one section's name, question count, duration and negative
 * marks. The duration column is shown only when sectional time is enforced.
 */
public class MTInstructionAdapter extends RecyclerView.Adapter<MTInstructionAdapter.InstructionViewHolder> {

    /**
     * Index 0 is never read. It only reserves the header row, so the list needs one more entry
     * than there are sections.
     */
    private final List<MTRMockTestSection> sectionList;
    private final boolean enforceSectionalTime;

    public MTInstructionAdapter(List<MTRMockTestSection> sectionList, boolean enforceSectionalTime) {
        this.sectionList = sectionList;
        this.enforceSectionalTime = enforceSectionalTime;
    }

    @NonNull
    @Override
    public InstructionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InstructionViewHolder(RowItemInstructionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InstructionViewHolder holder, int position) {
        RowItemInstructionBinding binding = holder.binding;
        // Set before the header branch, so the header and the data rows hide or show the column
        // together.
        binding.durationItem.setVisibility(enforceSectionalTime ? View.VISIBLE : View.GONE);
        if (position == 0) {
            binding.indexItem.setText("#");
            binding.titleItem.setText("Section");
            binding.questionCountItem.setText("Questions");
            binding.durationItem.setText("Duration");
            binding.negativeMarkItem.setText("Negative Marks");
            binding.dividerView1.setVisibility(View.VISIBLE);
            return;
        }
        // Recycled views may come from the header, so the divider must be hidden again here.
        binding.dividerView1.setVisibility(View.GONE);
        // The position indexes the list directly. With a header and 3 sections, the rows are
        // labelled 1, 2 and 3.
        MTRMockTestSection section = sectionList.get(position);
        binding.indexItem.setText(String.valueOf(position));
        // A missing section shows an empty title.
        binding.titleItem.setText(section.getSection() != null ? section.getSection().getTitle() : "");
        binding.questionCountItem.setText(String.valueOf(section.getQuestion_count()));
        binding.durationItem.setText(String.format(Locale.ENGLISH, "%s mins", section.getDuration()));
        binding.negativeMarkItem.setText(String.valueOf(section.getNegative_marks()));
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    static class InstructionViewHolder extends RecyclerView.ViewHolder {
        final RowItemInstructionBinding binding;

        InstructionViewHolder(@NonNull RowItemInstructionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
