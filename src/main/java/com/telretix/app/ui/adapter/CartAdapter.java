/*
 * Shows cart entries as rows with a course image, name and price, and reports remove taps to the
 * given listener with the cart entry's own id rather than the course id. The adapter keeps the
 * caller's list by reference, so addToList rewrites that same list in place and getList hands back
 * the live list.
 */
package com.telretix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.response.cart.CartDatum;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    private List<CartDatum> mCartList;
    private Context mContext;

    private OnCourseDetailClickListener mOnRemoveClickListener;

    public CartAdapter(Context context, List<CartDatum> cartDatumList, OnCourseDetailClickListener onRemoveClickListener) {
        this.mContext = context;
        this.mCartList = cartDatumList;
        mOnRemoveClickListener = onRemoveClickListener;
    }

    /**
     * Replaces the contents, not the reference, then redraws every row. Passing the adapter's own
     * list empties it, because clear runs before addAll.
     */
    public void addToList(List<CartDatum> cartItems) {
        mCartList.clear();
        mCartList.addAll(cartItems);
        notifyDataSetChanged();
    }

    /**
     * Edits made through the returned list are not shown until the caller notifies the adapter.
     */
    public List<CartDatum> getList() {
        return mCartList;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_cart, parent,
                false);
        return new CartViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        // The image name is appended to a fixed course-image base URL.
        Glide
                .with(mContext)
                .load("https://cdn.example/prod/images/courses/" + mCartList.get(position).getCourse().getImage())
                .into(holder.imageViewNewPic);

        holder.textTitle.setText(mCartList.get(position).getCourse().getCourseName());
        // A null amount shows as the symbol followed by " 0". Other amounts follow the symbol with
        // no space, so "499" shows the symbol directly followed by "499".
        String amount = mCartList.get(position).getCourse().getAmount();
        if(amount == null){
            amount = " 0";
        }
        holder.textDescription.setText(mContext.getString(R.string.rupee_symbol) + amount );
    }

    @Override
    public int getItemCount() {
        return mCartList.size();
    }


    class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;
        TextView tvRemove;

        public CartViewHolder(View itemView) {

            super(itemView);
            textTitle = itemView.findViewById(R.id.tv_course_cart);
            textDescription = itemView.findViewById(R.id.tv_course_cart_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_cart);
            tvRemove = itemView.findViewById(R.id.tv_remove);
            // Only the remove label reacts to taps; the rest of the row does not.
            tvRemove.setOnClickListener(this);
        }

        /**
         * Passes the cart item id with two null arguments. getAdapterPosition can be NO_POSITION
         * (-1) during layout changes; such clicks are ignored.
         */
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (mOnRemoveClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnRemoveClickListener.onCourseClick(mCartList.get(position).getId(), null, null);
            }
        }
    }
}
