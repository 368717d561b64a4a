/*
 * Displays credit records in a RecyclerView, with one row per CreditData entry showing product
 * name, type, amount and transaction type. The adapter keeps the list passed to its constructor
 * and changes it in place. addList appends to it and clearList empties it, and each then calls
 * notifyDataSetChanged so every visible row is bound again. Each ViewHolder looks up its four text
 * views once, and onBindViewHolder fills them from the entry at the bound position.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.Model.CreditModel.CreditData;
import com.telretix.app.utils.AppUtils;

import java.util.List;

public class CreditAdopter extends RecyclerView.Adapter<CreditAdopter.ViewHolder> {
    /**
     * The caller's list reference is stored as is, so changes made here and by the caller share
     * one list; it must be non-null because getItemCount calls size on it.
     */
    private List<CreditData> creditDataList;  //data source of the list adapter
   private Context context;
    public CreditAdopter(Context context, List<CreditData> creditDataList) {
        this.creditDataList = creditDataList;
        this.context = context;
    }
    /**
     * When AppUtils.isEmpty reports the incoming list as empty, nothing is appended and no refresh
     * happens. Otherwise the entries go at the end, so existing positions keep their rows.
     */
    public void addList(List<CreditData> creditDataList) {
        if (!AppUtils.isEmpty(creditDataList)) {
            this.creditDataList.addAll(creditDataList);
            notifyDataSetChanged();
        }
    }

    public void clearList() {
        creditDataList.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public CreditAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreditAdopter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreditAdopter.ViewHolder holder, int position) {
         holder.credit_name.setText(creditDataList.get(position).getProductName());
        holder.credit_type.setText(creditDataList.get(position).getType());
        // The amount is prefixed with the rupee sign through string concatenation, so credits of
        // 50 display as "₹50".
        holder.credit_amount.setText("₹"+creditDataList.get(position).getCredits());
        holder.transation_type.setText(creditDataList.get(position).getTransactionType());
    }

    @Override
    public int getItemCount() {
        return creditDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView credit_name;
        private TextView credit_type,credit_amount,transation_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            credit_name = itemView.findViewById(R.id.credit_name);
            credit_type= itemView.findViewById(R.id.credit_type);
            transation_type= itemView.findViewById(R.id.transation_type);
            credit_amount = itemView.findViewById(R.id.credit_amount);
        }
    }
}
