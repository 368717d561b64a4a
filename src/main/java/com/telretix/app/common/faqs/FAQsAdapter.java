package com.telretix.app.common.faqs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.common.faqs.faqdata.FaqData;
import com.telretix.app.databinding.FaqLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Educator FAQ list: each row shows the question; tapping it shows or hides the answer and turns
 * the arrow.
 */
public class FAQsAdapter extends RecyclerView.Adapter<FAQsAdapter.FaqViewHolder> {

    /**
     * Used only to get the inflater for new rows.
     */
    private final Context context;
    private final List<FaqData> faqList;

    public FAQsAdapter(Context context, List<FaqData> faqList) {
        this.context = context;
        // A response without data shows an empty list.
        this.faqList = faqList != null ? faqList : new ArrayList<>();
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new FaqViewHolder(FaqLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        FaqData faqData = faqList.get(position);
        holder.binding.faqTitle.setText(faqData.getQuestion());
        holder.binding.faqDesc.setText(faqData.getAnswer());
        // Rows start collapsed; a recycled row is collapsed again.
        holder.binding.faqDesc.setVisibility(View.GONE);
        holder.binding.faqImage.setRotation(0);
        // Expand state lives only in the view, so a row scrolled away and back returns collapsed.
        holder.binding.getRoot().setOnClickListener(v -> {
            // Reads the current visibility, so each tap flips the row.
            boolean expand = holder.binding.faqDesc.getVisibility() != View.VISIBLE;
            holder.binding.faqDesc.setVisibility(expand ? View.VISIBLE : View.GONE);
            // A rotation of 180 turns the arrow around while the answer is open.
            holder.binding.faqImage.setRotation(expand ? 180 : 0);
        });
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {
        private final FaqLayoutBinding binding;

        FaqViewHolder(FaqLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
