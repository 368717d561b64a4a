/*
 * Shows category names, one text row each, and reports taps to HomeCategoryListener with the
 * tapped name and its layout position. The list passed to the constructor is shared. getList
 * returns that same reference, addToList appends without a refresh, and removeData deletes by
 * index and then rebinds every row.
 */
package com.telretix.app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mCategoryList;

    private HomeCategoryListener mHomeCategoryListener;

    public HomeCategoryAdapter(List<String> categoryList, HomeCategoryListener listener) {
        mCategoryList = categoryList;
        mHomeCategoryListener = listener;
    }

    public List<String> getList(){
       return mCategoryList;
    }
   /**
    * The int argument selects List.remove(int), which removes by index, so removeData(0) drops the
    * first category. An out-of-range index throws IndexOutOfBoundsException before any refresh.
    */
   public void removeData(int categoryResponse) {
        mCategoryList.remove(categoryResponse);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder categoryViewHolder = (ViewHolder) holder;
        categoryViewHolder.nameTextView.setText(mCategoryList.get(position));
    }

    @Override
    public int getItemCount() {

        return mCategoryList.size();
    }

    /**
     * Appends without notifying the adapter; the caller must refresh it.
     */
    public void addToList(List<String>categories){
        mCategoryList.addAll(categories);
    }
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameTextView = itemView.findViewById(R.id.tv_category_name);
        }

        @Override
        public void onClick(View v) {
            if (mHomeCategoryListener != null) {
                // The second argument receives the layout position, so tapping the third row sends
                // its name and 2.
                mHomeCategoryListener.onHomeCategoryTapped(mCategoryList.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }

    public interface HomeCategoryListener {
        void onHomeCategoryTapped(String subChapter, int length);
    }

}
