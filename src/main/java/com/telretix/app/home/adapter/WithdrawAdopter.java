/*
 * Shows withdrawal requests in a RecyclerView, one row per entry with its request id, status and
 * credit amount. The list given to the constructor is held by reference and is the only store that
 * addList and clearList change before calling notifyDataSetChanged, so the caller's list changes
 * too and must support add and clear. Rows that carry an admin comment show an info view, and
 * tapping it displays that comment as a long Toast.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.Model.WithdrawModel.WithdrawData;
import com.telretix.app.utils.AppUtils;

import java.util.List;

public class WithdrawAdopter extends RecyclerView.Adapter<WithdrawAdopter.ViewHolder> {

    private List<WithdrawData> withdrawDataList;
    private Context context;

    public WithdrawAdopter( Context context,List<WithdrawData> withdrawDataList) {

        this.withdrawDataList = withdrawDataList;
        this.context=context;
    }

    public void addList(List<WithdrawData> withdrawals) {
        // Skips both the append and the full refresh when AppUtils.isEmpty reports the batch
        // empty, so an empty page of results causes no redraw.
        if (!AppUtils.isEmpty(withdrawals)) {
            withdrawDataList.addAll(withdrawals);
            notifyDataSetChanged();
        }
    }

    public void clearList() {
        // The notify call must follow the clear; otherwise RecyclerView keeps the old row count
        // and may bind positions past the new size.
        withdrawDataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.transation_id.setText(withdrawDataList.get(position).getRequestedId());
        holder.status.setText(withdrawDataList.get(position).getStatus());
        holder.amount.setText("\u20B9"+withdrawDataList.get(position).getCredits());
        // Visibility is set in both branches because holders are recycled, so a row without a
        // comment must hide an info view left visible by an earlier row.
        if(withdrawDataList.get(position).getAdminComment()!=null){
            holder.info.setVisibility(View.VISIBLE);
        }else {
            holder.info.setVisibility(View.GONE);
        }
        holder.info.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The listener reads the entry at the position captured when the row was bound,
                // and checks the comment again before showing it.
                if(withdrawDataList.get(position).getAdminComment()!=null){
                    Toast.makeText(context,withdrawDataList.get(position).getAdminComment(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return withdrawDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView transation_id, status, amount;
        private View info;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            transation_id = itemView.findViewById(R.id.transation_id);
            status = itemView.findViewById(R.id.status);
            amount = itemView.findViewById(R.id.amount);
            info = itemView.findViewById(R.id.info);

        }
    }

}
