/*
 * Shows a list of settlement responses in a RecyclerView, one row per entry, each row showing that
 * entry's message in a single text view. The adapter keeps the list it was given and reads it
 * directly for both count and binding. Changes to that list appear only after the adapter is
 * notified of them.
 */
package com.telretix.app.Educator.DashBoard.Adopter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementResponse;
import com.telretix.app.R;

import java.util.List;

public class BillingAdopter extends RecyclerView.Adapter<BillingAdopter.ViewHolder> {

    List<SettlementResponse> settlementResponseList;

    public BillingAdopter(List<SettlementResponse> settlementResponseList) {

        this.settlementResponseList = settlementResponseList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.billing_layout_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The position indexes the same list that getItemCount measures, so it always falls within
        // its bounds.
        holder.settle_title.setText(settlementResponseList.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read here
        // directly.
        return settlementResponseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView settle_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row layout billing_layout_item must contain a view with id settle_title.
            settle_title = itemView.findViewById(R.id.settle_title);

        }
    }
}
