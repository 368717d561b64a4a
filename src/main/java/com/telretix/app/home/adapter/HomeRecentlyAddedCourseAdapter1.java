/*
 * Shows recently added courses as cards in the row_item_recent_added_course1 layout, using only
 * each item's name and image resource, with fixed text for teacher, rating, review count and
 * price. The row has one price view, filled with the offer price. Any tap calls
 * HomeRecentlyAddedListener with no row information.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.RecentlyAddedCourses;

import java.util.List;

public class HomeRecentlyAddedCourseAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null listener makes card taps do nothing.
     */
    private HomeRecentlyAddedListener mHomeRecentlyAddedListener;
    private Context mContext;
    private List<RecentlyAddedCourses> mCourseList;


    public HomeRecentlyAddedCourseAdapter1(List<RecentlyAddedCourses> courseList, Context context, HomeRecentlyAddedListener onClickListener) {
        mContext = context;
        mCourseList = courseList;
        mHomeRecentlyAddedListener = onClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recent_added_course1, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The row has a single price view, which shows the offer price; tvOriginalPrice is not in
     * the layout, so it is set only when present.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCourseName.setText(mCourseList.get(position).getName());
        // Glide loads the item's image resource id into the card's image view.
        Glide.with(mContext).load(mCourseList.get(position).getResId()).into(viewHolder.imageViewFeature);
        viewHolder.tvTeacherName.setText("Swami Vivekananda");
        viewHolder.rbCourseRating.setRating((float) 3.4);
        viewHolder.tvRating.setText("(2510)");
        // The price text is the rupee_symbol string followed by the amount.
        viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + "1200");
        if (viewHolder.tvOriginalPrice != null) {
            viewHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + "1500");
            viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * The count follows the current size of the caller's list, which is kept by reference.
     */
    @Override
    public int getItemCount() {
        return mCourseList.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        /**
         * Never assigned in the constructor, so it stays null and the struck-through original
         * price in onBindViewHolder is skipped.
         */
        private TextView tvOriginalPrice;
        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;

        /**
         * Looks up six views by the ids used in row_item_recent_added_course1, where the teacher
         * name goes to tv_time_remaining and the offer price to tv_popular_original_price, and
         * makes the whole row clickable.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnClickListener(this);
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            tvTeacherName = itemView.findViewById(R.id.tv_time_remaining);
            rbCourseRating = itemView.findViewById(R.id.rb_popular);
            tvRating = itemView.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = itemView.findViewById(R.id.tv_popular_original_price);


        }

        @Override
        public void onClick(View v) {
            if (mHomeRecentlyAddedListener != null) {
                mHomeRecentlyAddedListener.onHomeRecentlyAddedTapped();
            }
        }
    }

    /**
     * A separate type from the listener of the same name in HomeRecentlyAddedCourseAdapter, so a
     * screen serving both adapters has to implement each one.
     */
    public interface HomeRecentlyAddedListener {
        void onHomeRecentlyAddedTapped();
    }
}
