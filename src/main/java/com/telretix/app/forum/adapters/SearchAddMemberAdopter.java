/*
 * Lists chosen members by name; tapping a row removes that member. The list is shared with the
 * caller, and the listener is told before the item leaves the list.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.model.addMember.MemberData;

import java.util.List;

public class SearchAddMemberAdopter extends RecyclerView.Adapter<SearchAddMemberAdopter.ViewHolder> {
    private List<MemberData> memberModelResponseList;
    private Context context;

    private SearchListener searchListener;

    public SearchAddMemberAdopter(SearchListener searchListener, List<MemberData> memberModelResponseList, Context context) {
        this.memberModelResponseList = memberModelResponseList;
        this.context = context;
        this.searchListener = searchListener;
    }

    public List<MemberData> getList() {
        return memberModelResponseList;
    }

    public void addItem(MemberData item) {
        memberModelResponseList.add(item);
        notifyDataSetChanged();
    }

    public void clearList() {
        memberModelResponseList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(memberModelResponseList.get(position).getName());
        holder.itemView.setVisibility(View.VISIBLE);
        // The row is hidden at once, the listener gets the member and position, and the item is
        // then removed. For example, with 5 items and a tap on position 1, the range change covers
        // positions 1 to 3 so the remaining rows rebind with their new positions; any exception in
        // these steps is caught and ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    holder.itemView.setVisibility(View.GONE);
                    searchListener.remove(memberModelResponseList.get(position), position);
                    memberModelResponseList.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, memberModelResponseList.size() - position);
                } catch (Exception ignore) {
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return memberModelResponseList.size();
    }


    public interface SearchListener {
        void search(MemberData memberData, int pos);

        void remove(MemberData memberData, int pos);
    }

    /**
     * Holds only the name view, looked up under tv_category_name.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category_name);

        }
    }
}
