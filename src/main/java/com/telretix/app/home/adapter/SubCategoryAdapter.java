/*
 * Lists sub-category options in a RecyclerView as single text rows, each showing the option's
 * value. Taps go to the listener as the tapped row's adapter position, not as the option itself,
 * so the caller must map that position back to the list it passed in.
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
import com.telretix.app.home.response.category.CategoryOption;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and never changed here, so a caller that edits this list must call a
     * notify method itself.
     */
    private List<CategoryOption> mSubCategoryList;
    private OnSubCategoryItemClickListener mOnSubCategoryItemClickListener;

    public SubCategoryAdapter(Context _context, List<CategoryOption> _subCategoryList, OnSubCategoryItemClickListener _onSubCategoryItemClickListener) {
        this.mContext = _context;
        this.mSubCategoryList = _subCategoryList;
        this.mOnSubCategoryItemClickListener = _onSubCategoryItemClickListener;
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        return new SubCategoryViewHolder(layoutInflater.inflate(R.layout.row_item_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
        holder.textTitle.setText(mSubCategoryList.get(position).getValue());

    }

    @Override
    public int getItemCount() {
        return mSubCategoryList.size();
    }


    protected class SubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);

            textTitle = (TextView) itemView.findViewById(R.id.tv_category_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnSubCategoryItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while rows are being
                // changed. It is passed on as is, so the listener must handle -1.
                mOnSubCategoryItemClickListener.onSubCategoryClick(getAdapterPosition());
            }
        }
    }

    /**
     * Callback for row taps; it receives the adapter position of the tapped row.
     */
    public interface OnSubCategoryItemClickListener {
        void onSubCategoryClick(int position);
    }
}
