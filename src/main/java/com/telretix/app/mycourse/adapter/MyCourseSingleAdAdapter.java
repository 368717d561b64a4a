/*
 * Shows a list of course cards in a RecyclerView, one row per RecentlyAddedCourses item, and
 * reports a tap on any row to a single listener. Each row inflates row_item_my_course_single.
 * onBindViewHolder reads the course name and image from the item at that position. The teacher,
 * rating, review count and both prices are fixed text, set the same way on every row. The adapter
 * keeps the caller's list reference, so a later change to that list shows up once the caller
 * notifies the adapter.
 */
package com.telretix.app.mycourse.adapter;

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

public class MyCourseSingleAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RecentlyAddedCourses> mCourseList;
    private MyCourseSingleListener mMyCourseSingleListener;

    public MyCourseSingleAdAdapter(List<RecentlyAddedCourses> courseList, Context context, MyCourseSingleListener myCourseSingleListener) {
        mContext = context;
        mCourseList = courseList;
        mMyCourseSingleListener = myCourseSingleListener;
    }

    /**
     * The callback carries no row index or item, so the receiver learns only that some row was
     * tapped.
     */
    public interface MyCourseSingleListener {
        void onSingleAddTapped();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return new MyCourseSingleAdAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_item_my_course_single, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The currency symbol comes from string resources, so both price labels share it.
        String rupeesSymbol = mContext.getString(R.string.rupee_symbol);

        ((ViewHolder) viewHolder).tvCourseName.setText((mCourseList.get(position).getName()));

        // Glide loads whatever getResId returns into the feature image off the main thread, and
        // cancels any earlier request on the same ImageView when the holder is rebound.
        Glide.with(mContext)
                .load(mCourseList.get(position).getResId())
                .into(((ViewHolder) viewHolder).imageViewFeature);

        ((ViewHolder) viewHolder).tvTeacherName.setText("Swami Vivekananda");
        ((ViewHolder) viewHolder).rbCourseRating.setRating(3.4f);
        ((ViewHolder) viewHolder).tvRating.setText("(2510)");
        ((ViewHolder) viewHolder).tvOfferPrice.setText(rupeesSymbol + "1200");
        ((ViewHolder) viewHolder).tvOriginalPrice.setText(rupeesSymbol + "1500");
        ((ViewHolder) viewHolder).tvOriginalPrice.setPaintFlags(((ViewHolder) viewHolder).tvOriginalPrice.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    /**
     * Each holder registers itself as the click listener of its row root, so a tap anywhere on the
     * row reaches onClick.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            view.setOnClickListener(this);

            imageViewFeature = view.findViewById(R.id.iv_popular);
            tvCourseName = view.findViewById(R.id.tv_popular_course_name);
            tvTeacherName = view.findViewById(R.id.tv_popular_teacher_name);
            rbCourseRating = view.findViewById(R.id.rb_popular);
            tvRating = view.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = view.findViewById(R.id.tv_popular_offer_price);
            tvOriginalPrice = view.findViewById(R.id.tv_popular_original_price);

        }

        @Override
        public void onClick(View view) {
            // With no listener given, taps are ignored.
            if (mMyCourseSingleListener != null) {
                mMyCourseSingleListener.onSingleAddTapped();
            }
        }
    }
}
