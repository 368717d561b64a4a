package com.telretix.app.forum.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.databinding.SearchItemBinding;
import com.telretix.app.forum.model.addMember.MemberData;

import java.util.List;

/**
 * Lists the members found by a search. Tapping one hands it to the listener, which adds it to the
 * pending list, and takes it out of the results so it cannot be picked twice.
 */
public class SearchMemberAdopter extends RecyclerView.Adapter<SearchMemberAdopter.ViewHolder> {
    /**
     * Held by reference and changed in place by AddList, ClearList and taps, so it must be a
     * mutable list, and the caller sees every change.
     */
    private List<MemberData> memberDataList;
    private SearchListener searchListener;

    public SearchMemberAdopter(List<MemberData> memberDataList, SearchListener searchListener) {
        this.memberDataList = memberDataList;
        this.searchListener = searchListener;
    }

    /**
     * Appends after the current results. Call ClearList first for a new query, or old and new
     * results mix.
     */
    public void AddList(List<MemberData> list) {
        memberDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void ClearList() {
        memberDataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.name.setText(memberDataList.get(position).getName());
        // A new listener is set on every bind, replacing the one left on a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read at tap time, so earlier removals cannot shift it.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is removed before notifying, so getItemCount already matches when the
                // removal animates.
                MemberData memberData = memberDataList.remove(pos);
                notifyItemRemoved(pos);
                // itemCount is the number of results left after the removal, 0 once the last one
                // is picked.
                searchListener.search(memberData, memberDataList.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberDataList.size();
    }

    public interface SearchListener {
        void search(MemberData memberData, int itemCount);

        void remove(MemberData memberData, int itemCount);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final SearchItemBinding binding;

        ViewHolder(@NonNull SearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
