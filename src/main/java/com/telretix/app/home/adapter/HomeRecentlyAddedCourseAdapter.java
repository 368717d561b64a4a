/*
 * Shows recently added courses as cards, taking only the name and image resource from each
 * RecentlyAddedCourses item. The teacher name, rating, review count and both prices are fixed text
 * that is the same on every card. Any tap calls HomeRecentlyAddedListener without telling it which
 * card was tapped. The list is kept by reference, and getItemCount reads its current size.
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

public class HomeRecentlyAddedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    private HomeRecentlyAddedListener mHomeRecentlyAddedListener;
    private Context mContext;
    private List<RecentlyAddedCourses> mCourseList;


    public HomeRecentlyAddedCourseAdapter(List<RecentlyAddedCourses> courseList, Context context, HomeRecentlyAddedListener onClickListener) {
        mContext = context;
        mCourseList = courseList;
        mHomeRecentlyAddedListener = onClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recent_added_course, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCourseName.setText(mCourseList.get(position).getName());
        // getResId supplies the image, which Glide loads into the card's feature view.
        Glide.with(mContext).load(mCourseList.get(position).getResId()).into(viewHolder.imageViewFeature);
        viewHolder.tvTeacherName.setText("Swami Vivekananda");
        viewHolder.rbCourseRating.setRating((float) 3.4);
        viewHolder.tvRating.setText("(2510)");
        // Prices are built from the rupee_symbol string followed by the amount, e.g. the symbol
        // then "1200".
        viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + "1200");
        viewHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + "1500");
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags while striking out
        // the original price.
        viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }


    /**
     * Finds the seven views in row_item_recent_added_course once per inflated row and registers
     * itself as the click listener of the whole row.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnClickListener(this);
            imageViewFeature = itemView.findViewById(R.id.iv_recent);
            tvCourseName = itemView.findViewById(R.id.tv_recent_course_name);
            tvTeacherName = itemView.findViewById(R.id.tv_recent_teacher_name);
            rbCourseRating = itemView.findViewById(R.id.rb_recent);
            tvRating = itemView.findViewById(R.id.tv_recent_rating);
            tvOfferPrice = itemView.findViewById(R.id.tv_recent_offer_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_recent_original_price);

        }

        @Override
        public void onClick(View v) {
            if (mHomeRecentlyAddedListener != null) {
                mHomeRecentlyAddedListener.onHomeRecentlyAddedTapped();
            }
        }
    }

    /**
     * Declared inside this adapter, so it is a separate type from the interface of the same name
     * in HomeRecentlyAddedCourseAdapter1; a screen using both adapters must implement each.
     */
    public interface HomeRecentlyAddedListener {
        void onHomeRecentlyAddedTapped();
    }
}
