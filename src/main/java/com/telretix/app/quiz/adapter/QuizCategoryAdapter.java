/*
 * Lists category names in a RecyclerView and hands the tapped CategoryResponse to a
 * HomeCategoryListener. Each row shows only the category's value text, and a tap looks its item up
 * by position in the same list used for binding.
 */
package com.telretix.app.quiz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.response.category.CategoryResponse;

import java.util.List;

public class QuizCategoryAdapter extends RecyclerView.Adapter <androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    /**
     * The caller's list is held by reference, so addToList also grows the caller's list.
     */
    private List<CategoryResponse> mCategoryList;
    private HomeCategoryListener mHomeCategoryListener;

    public QuizCategoryAdapter(List<CategoryResponse> categoryList, HomeCategoryListener homeCategoryListener) {
        mCategoryList = categoryList;
        mHomeCategoryListener = homeCategoryListener;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_sub_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).nameTextView.setText(mCategoryList.get(position).getValue());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so rows appear only after the RecyclerView is
        // told the list changed.
        return mCategoryList.size();
    }
    protected class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameTextView = itemView.findViewById(R.id.tv_category_name);
        }

        @Override
        public void onClick(View v) {
            if (mHomeCategoryListener != null) {
                // getLayoutPosition picks the item matching the row as currently drawn.
                mHomeCategoryListener.onHomeCategoryTapped(mCategoryList.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Appends without calling any notify method, so the caller must trigger a refresh before the
     * new rows appear.
     */
    public void addToList(List<CategoryResponse> homeBanners) {
        mCategoryList.addAll(homeBanners);
    }

    public interface HomeCategoryListener {
        void onHomeCategoryTapped(CategoryResponse response);
    }
}
