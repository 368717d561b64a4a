/*
 * Lists coupons by name and description, and passes the whole Coupon of a row to
 * OnCouponClickListener when its apply label is tapped. The coupon list belongs to the caller, is
 * held by reference and is rewritten in place by addToList.
 */
package com.telretix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.response.cart.Coupon;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CartViewHolder> {

    private List<Coupon> mCouponList;
    private Context mContext;

    /**
     * Receives the tapped Coupon object itself, so the caller needs no lookup by id or position.
     */
    public interface OnCouponClickListener {
        public void applyCouponClick(Coupon coupon);
    }

    private OnCouponClickListener mApplyCouponClickListener;

    public CouponAdapter(Context context, List<Coupon> cartCouponList, OnCouponClickListener onApplyClickListener) {
        this.mContext = context;
        this.mCouponList = cartCouponList;
        mApplyCouponClickListener = onApplyClickListener;
    }

    /**
     * Clears and then refills the same list and redraws all rows; passing the adapter's own list
     * leaves it empty.
     */
    public void addToList(List<Coupon> coupons) {
        mCouponList.clear();
        mCouponList.addAll(coupons);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_coupon, parent,
                false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {


        holder.textTitle.setText(mCouponList.get(position).getName());
        holder.textDescription.setText(mCouponList.get(position).getDescription());

    }

    @Override
    public int getItemCount() {
        return mCouponList.size();
    }


    class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView textTitle;
        TextView textDescription;
        TextView tvApply;

        public CartViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.tv_coupon_name);
            textDescription = itemView.findViewById(R.id.tv_coupon_des);
            tvApply = itemView.findViewById(R.id.tv_apply);
            tvApply.setOnClickListener(this);
        }

        /**
         * Looks up the coupon at the holder's current adapter position at click time, so the
         * coupon matches the list as it is at that moment.
         */
        public void onClick(View view) {
            if (mApplyCouponClickListener != null) {
                mApplyCouponClickListener.applyCouponClick(mCouponList.get(getAdapterPosition()));
            }
        }
    }
}
